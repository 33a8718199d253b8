package com.didichuxing.tracklib;

/** Stands in for the tracking SDK's list of host apps. */
public enum AppSource {
    DRIVER,
    DIDI_DESIGNATED_DRIVER
}
