package com.nordavel.lighting.main;

/**
 * The two-gang diagram in the same zoomable viewer as Lighting_26_threegange_oneway.
 */
public class Lighting_25_twogange_oneway extends Lighting_26_threegange_oneway {
    @Override
    protected String diagram() {
        return "file:///android_asset/lighting_pics/twogange.png";
    }
}
