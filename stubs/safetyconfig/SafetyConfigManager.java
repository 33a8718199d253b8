// Stand-in for the safety SDK's config manager: the config the host set, with its UI style (1, 4 or another).
package safetyconfig;

public final class SafetyConfigManager {
    private static final SafetyConfigManager INSTANCE = new SafetyConfigManager();
    private final Config config = new Config();

    public static SafetyConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public int style;
    }
}
