/*
 * Shows only the lighting_21_reflectance_factor layout with no inputs or listeners; orientation is
 * locked to sensor portrait before super.onCreate runs.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nordavel.lighting.R;

public class Lighting_21_Reflectance_Factor extends AppCompatActivity {
     @Override
    protected void onCreate(Bundle savedInstanceState) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_21_reflectance_factor);
    }
}
