package com.didi.sdk.business.api;

/**
 * Stands in for the location SDK (a device with its GPS, not rebuilt here): init keeps the config
 * that the app hands in; no fix is taken.
 */
public class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    private LocationConfig config;

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public void init(LocationConfig config) {
        this.config = config;
    }

    public LocationConfig getConfig() {
        return config;
    }
}
