/*
 * Keeps one static value for the whole process, shared by every caller.
 */
package com.sdk.address.util;

/**
 * Where the suggestion page's city came from; nothing here sets it, so it stays 0.
 */
public class SugCityHelper {

    private static int sourceType;

    public static int getSourceType() {
        return sourceType;
    }
}
