/*
 * Builds a portrait screen of six text links to related apps. Each click first stores a store
 * address in the shared url field and then calls openStorePage. That method hands the address to
 * whatever app handles ACTION_VIEW. If starting that app throws, the user sees the exception text
 * in a short toast and stays on this screen.
 */
package com.nordavel.lighting.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.lighting.R;

/**
 * Lists related apps; tapping one opens its store page through openStorePage.
 */
public class activity_02_apps extends AppCompatActivity {
    /**
     * Each view is looked up once in onCreate and only used to attach its click listener.
     */
    private TextView nordavel, power, lighting, cctv, cables, trans;
    /**
     * Each click handler sets this just before calling openStorePage, which reads it, so keep
     * the assignment and the call together.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation request comes before super.onCreate, as on the other screens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_02_apps);

        nordavel = (TextView) findViewById(R.id.nordavel);
        power = (TextView) findViewById(R.id.power);
        lighting = (TextView) findViewById(R.id.lighting);
        cctv = (TextView) findViewById(R.id.cctv);
        cables = (TextView) findViewById(R.id.cables);
        trans = (TextView) findViewById(R.id.trans);

        // All six listeners follow the same two steps: assign url, then call openStorePage. A new
        // link only needs its own TextView and address in the same form.
        nordavel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.mycirlcle";
                openStorePage();
            }
        });
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.ampwatt";
                openStorePage();
            }
        });
        lighting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.lighting";
                openStorePage();
            }
        });
        cctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.cctvx";
                openStorePage();
            }
        });
        cables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.cable";
                openStorePage();
            }
        });
        trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = "https://play.google.com/store/apps/details?id=com.nordavel.transformers";
                openStorePage();
            }
        });
    }

    /**
     * Reads url as last set by a click handler. Called before any assignment, url is null, and the
     * resulting exception ends in the toast below rather than a crash.
     */
    public void openStorePage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }catch (Exception e){
            // Any failure, for example no installed app able to view the link, is caught here. The
            // exception's text is shown to the user.
            Toast.makeText(getApplicationContext(),e.toString(),Toast.LENGTH_SHORT).show();
        }
    }
}
