package com.nordavel.lighting.main;

/**
 * The one-gang diagram in the same zoomable viewer as Lighting_26_threegange_oneway.
 */
public class Lighting_24_onegange_oneway extends Lighting_26_threegange_oneway {
    @Override
    protected String diagram() {
        return "file:///android_asset/lighting_pics/onegange.png";
    }
}
