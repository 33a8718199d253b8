package app.speech.config;

public final class BuildConfig {
    public static final String flavorSuffix = "";
    public static final boolean debug = false;
    public static final String versionName = "0.2.1";
    public static final String packageName = "com.example.speechalg";
    public static final String buildType = "release";
    public static final int versionCode = 1;
}
