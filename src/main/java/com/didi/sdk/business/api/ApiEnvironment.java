/*
 * Returns fixed base addresses from one shared instance, and no method reads any state. Each
 * address ends in a slash, so a relative path appended to one needs no separator of its own.
 */
package com.didi.sdk.business.api;

/** The servers the app talks to. None of them is here: the hosts are placeholders. */
public class ApiEnvironment {
    private static final ApiEnvironment INSTANCE = new ApiEnvironment();

    public static ApiEnvironment getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return "https://api.example/";
    }

    public String getPayHost() {
        return "https://pay.example/";
    }

    public String getMasHost() {
        return "https://mas.example/";
    }

    public String getOmegaHost() {
        return "https://omega.example/";
    }
}
