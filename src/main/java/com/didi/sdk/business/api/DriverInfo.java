/*
 * Serves a single shared instance. bizId is private and assigned nowhere in the class, so getBizId
 * gives the int default, zero.
 */
package com.didi.sdk.business.api;

/**
 * The signed-in driver's facts. Sign-in is not part of this program, so they keep their initial
 * values.
 */
public class DriverInfo {
    private static final DriverInfo INSTANCE = new DriverInfo();

    private int bizId;

    public static DriverInfo getInstance() {
        return INSTANCE;
    }

    public int getBizId() {
        return bizId;
    }
}
