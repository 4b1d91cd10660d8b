/*
 * Feeds a ListView from a list of lighting_item_2. Each row shows the item's header as text and
 * its drawable id as the image background. Row views are recycled: a new row is inflated only when
 * no old view is passed in. Its two child views are looked up once and kept in a
 * lighting_viewHolder in the view's tag. The list is held by reference, so the adapter reads the
 * caller's list directly.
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

public class lighting_adapter extends BaseAdapter{
    private ArrayList<lighting_item_2> listData;
    private LayoutInflater layoutInflater;

    public lighting_adapter(Context context, ArrayList<lighting_item_2> listData) {
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // getItem and getView index into the same list, so positions run from 0 to this count
        // minus one.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position; rows have no separate stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            lighting_viewHolder holder;
            // A recycled view already carries its holder in the tag, so only new views need the
            // lookups.
            if (convertView == null) {

                convertView = layoutInflater.inflate(R.layout.lighting_z_listviewraw1, null);
                holder = new lighting_viewHolder();

                holder.itemText = (TextView) convertView.findViewById(R.id.lst1_txt);
                holder.itemImage = (ImageView) convertView.findViewById(R.id.lst1_img);
                convertView.setTag(holder);

            } else {
                holder = (lighting_viewHolder) convertView.getTag();
            }

            holder.itemText.setText(listData.get(position).get_header());
            // get_image is a drawable resource id. An item whose image was never set gives 0,
            // which leaves the row with no background image.
            holder.itemImage.setBackgroundResource(listData.get(position).get_image());
        }catch (Exception e){
        }
        return convertView;
    }


}
