package com.nordavel.lighting;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.nordavel.lighting";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "34.0.0";
    public static final int VERSION_CODE = 34;
}
