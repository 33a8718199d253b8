/*
 * Keeps one process-wide holder whose single Config reads the language from the device's default
 * locale on each call, so a locale change shows up in the next report.
 */
package appconfig;

import java.util.Locale;

/**
 * Holds the app-wide settings the map pieces report with.
 */
public class GlobalConfigHolder {

    public static class Config {
        /** The language tag of the device's locale. */
        public String getLanguage() {
            return Locale.getDefault().toLanguageTag();
        }
    }

    private static final GlobalConfigHolder INSTANCE = new GlobalConfigHolder();
    private final Config config = new Config();

    public static GlobalConfigHolder getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }
}
