/*
 * Shows a wiring diagram image from the app's assets in a WebView, opened zoomed out to the full
 * image width, with pinch zoom available.
 */
package com.nordavel.lighting.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.nordavel.lighting.R;

public class Lighting_26_threegange_oneway extends AppCompatActivity {
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lighting_z_11_web_page_img_viewer);
        WebView myWebView = (WebView)findViewById(R.id.webView1);

        // Wide viewport together with overview mode makes the image first appear scaled to fit the
        // screen width; the built-in controls let the user zoom in on details.
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);

        // The address comes from diagram(), so a subclass that overrides it gets the same viewer
        // settings.
        myWebView.loadUrl(diagram());
        myWebView.getSettings().setSupportZoom(true);

    }

    /** The diagram to show; the one- and two-gang screens name their own. */
    protected String diagram() {
        return "file:///android_asset/lighting_pics/threegange.png";
    }
}
