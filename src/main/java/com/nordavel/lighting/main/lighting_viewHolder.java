/*
 * Caches a main-list row's text and image views for lighting_adapter's recycling.
 */
package com.nordavel.lighting.main;

import android.widget.ImageView;
import android.widget.TextView;

public class lighting_viewHolder {

    public ImageView itemImage;
    public TextView itemText;
}
