package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the remote toggle SDK. No toggle server is here, so no toggle is fetched: a toggle
 * answers as the config download left it with putToggle, else its caller's default with no params.
 */
public final class Apollo {
    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static IToggle getToggle(final String name, final boolean defaultAllow) {
        IToggle put = TOGGLES.get(name);
        if (put != null) {
            return put;
        }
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

    /** Where the config download puts a toggle and its experiment's params. */
    public static void putToggle(String name, final boolean allow, final Map<String, Object> params) {
        TOGGLES.put(name, new IToggle() {
            @Override
            public boolean allow() {
                return allow;
            }

            @Override
            public IExperiment getExperiment() {
                return new IExperiment() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T> T getParam(String key, T defaultValue) {
                        Object value = params.get(key);
                        return value != null && (defaultValue == null || defaultValue.getClass().isInstance(value))
                                ? (T) value : defaultValue;
                    }
                };
            }
        });
    }
}
