package com.alroren.entertainment.gun.simulator;

public final class BuildConfig {
    // Fields from build type: release
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 62;
    public static final String APPLICATION_ID = "com.alroren.entertainment.gun.simulator";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.2.8";

    public BuildConfig() {
    }
}
