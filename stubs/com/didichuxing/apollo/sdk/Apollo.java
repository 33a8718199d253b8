package com.didichuxing.apollo.sdk;

/**
 * Stands in for the remote toggle SDK. No toggle server is here, so no toggle is ever fetched:
 * each toggle answers its caller's default and its experiment has no params.
 */
public final class Apollo {
    private Apollo() {
    }

    public static IToggle getToggle(final String name, final boolean defaultAllow) {
        return new IToggle() {
            @Override
            public boolean allow() {
                return defaultAllow;
            }

            @Override
            public IExperiment getExperiment() {
                return new IExperiment() {
                    @Override
                    public <T> T getParam(String key, T defaultValue) {
                        return defaultValue;
                    }
                };
            }
        };
    }
}
