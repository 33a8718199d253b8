package com.didichuxing.apollo.sdk;

/** Stands in for the remote toggle SDK's toggle: whether it is on, and its experiment. */
public interface IToggle {
    boolean allow();

    IExperiment getExperiment();
}
