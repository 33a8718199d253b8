package com.didichuxing.tracklib;

/** Stands in for the tracking SDK's view of its host app. */
public interface ITrackerContext {
    AppSource getAppSource();
}
