/*
 * Shows one emergency-lighting topic page, chosen by the "title" string extra in the starting
 * Intent. Each known title, compared without regard to case, maps to one layout resource; the
 * texts must match those sent by Lighting_04_Emergency_0. A title matching no branch sets no
 * content view.
 */
package com.nordavel.lighting.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nordavel.lighting.R;


public class Lighting_05_Emergency_1 extends AppCompatActivity  {

    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait lock is requested before super.onCreate, as on the list screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(savedInstanceState);
titles	= getResources().getStringArray(R.array.emergency_titles_array);

        Intent caller = getIntent();
        // The Intent must carry a "title" extra: without it calltitle is null and the first
        // equalsIgnoreCase call throws NullPointerException.
        String calltitle = caller.getStringExtra("title");

        if (calltitle.equalsIgnoreCase("Why Emergency Lighting ?!")) {
            setContentView(R.layout.lighting_051_emergency);
        } else if (calltitle.equalsIgnoreCase("Emergency Lighting Requirements.")) {
            // No layout is shown for this title
        }else if (calltitle.equalsIgnoreCase("Emergency Lighting Classifications.")) {
            setContentView(R.layout.lighting_053_emergency);

        } else if ( calltitle.equalsIgnoreCase("Generator system types.")) {
            setContentView(R.layout.lighting_054_emergency);

        } else if ( calltitle.equalsIgnoreCase("Emergency lighting forms.")) {
            setContentView(R.layout.lighting_055_emergency);

        } else if ( calltitle.equalsIgnoreCase("Illuminance requirements.")) {
            setContentView(R.layout.lighting_056_emergency);

        } else if ( calltitle.equalsIgnoreCase("Escape signs.")) {
            setContentView(R.layout.lighting_057_emergency);

        } else if ( calltitle.equalsIgnoreCase("Locating Luminaires")) {
            setContentView(R.layout.lighting_058_emergency);

        } else if ( calltitle.equalsIgnoreCase("Illuminance for Specific Locations")) {
            // Layout numbers do not follow the list order: this eighth topic uses 063, while
            // "Spacing of Luminaires" uses 059emergency.
            setContentView(R.layout.lighting_063_emergency);

        } else if ( calltitle.equalsIgnoreCase("Spacing of Luminaires")) {
            setContentView(R.layout.lighting_059emergency);

        } else if ( calltitle.equalsIgnoreCase("High Risk Task Area")) {
            setContentView(R.layout.lighting_061_emergency);

        } else if ( calltitle.equalsIgnoreCase("Disability Glare")) {
            setContentView(R.layout.lighting_062_emergency);

        }


    }






}
