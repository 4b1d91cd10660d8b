/*
 * Caches a feature row's child views, so lookups happen once per row.
 */
package com.nordavel.lighting.main;

import android.widget.ImageView;
import android.widget.TextView;

public class lighting_feature_viewHolder {

    public TextView header, desc, info, info2;
    public ImageView image;
}
