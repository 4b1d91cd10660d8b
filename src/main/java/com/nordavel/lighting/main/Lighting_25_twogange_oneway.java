package com.nordavel.lighting.main;

import android.os.Bundle;
import android.webkit.WebView;

import com.nordavel.lighting.R;

/**
 * The two-gang diagram in the same zoomable viewer as Lighting_26_threegange_oneway.
 */
public class Lighting_25_twogange_oneway extends Lighting_26_threegange_oneway {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WebView) findViewById(R.id.webView1)).loadUrl("file:///android_asset/lighting_pics/twogange.png");
    }
}
