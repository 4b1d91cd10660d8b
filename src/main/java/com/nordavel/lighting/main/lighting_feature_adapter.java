/*
 * Feeds a ListView from a list of lighting_item_3. Each row shows header and description text plus
 * an image background. Row views are recycled through a lighting_feature_viewHolder stored in each
 * view's tag, so the three child views are looked up only when a row is first inflated. The info
 * and info2 holder fields are never filled here.
 */
package com.nordavel.lighting.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavel.lighting.R;

import java.util.ArrayList;

public class lighting_feature_adapter extends BaseAdapter{
    private ArrayList<lighting_item_3> listData;
    private LayoutInflater layoutInflater;

    public lighting_feature_adapter(Context context, ArrayList<lighting_item_3> listData) {
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the lighting_item_3 itself; callers must cast it.
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            lighting_feature_viewHolder holder;
            // Only a freshly inflated row needs its views found and its holder attached.
            if (convertView == null) {

                convertView = layoutInflater.inflate(R.layout.lighting_z_tabitem_listview_raw, null);
                holder = new lighting_feature_viewHolder();

                holder.header = (TextView) convertView.findViewById(R.id.tabitem_header);
                holder.desc = (TextView) convertView.findViewById(R.id.tabitem_desc);
                holder.image = (ImageView) convertView.findViewById(R.id.tabitem_imgview);
                convertView.setTag(holder);

            } else {
                holder = (lighting_feature_viewHolder) convertView.getTag();
            }

            holder.header.setText(listData.get(position).get_header());
            holder.desc.setText(listData.get(position).get_desc());
            // Uses the integer drawable id from set_imagebmp, not the image string.
            // lighting_XmlHandler sets only the string, so items built by it give 0 here, and the
            // row shows no background image.
            holder.image.setBackgroundResource(listData.get(position).get_imagebmp());
        }catch (Exception e){
        }
        return convertView;
    }


}
