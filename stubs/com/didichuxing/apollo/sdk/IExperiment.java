package com.didichuxing.apollo.sdk;

/** Stands in for the remote toggle SDK's experiment: its params by name. */
public interface IExperiment {
    <T> T getParam(String key, T defaultValue);
}
