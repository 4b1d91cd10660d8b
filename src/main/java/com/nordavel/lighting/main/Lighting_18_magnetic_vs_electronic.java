/*
 * Shows the static lighting_18_magnetic_vs_electronic layout with no inputs or listeners; sensor
 * portrait is requested before super.onCreate runs.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nordavel.lighting.R;

public class Lighting_18_magnetic_vs_electronic extends AppCompatActivity {
     @Override
    protected void onCreate(Bundle savedInstanceState) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_18_magnetic_vs_electronic);
    }
}
