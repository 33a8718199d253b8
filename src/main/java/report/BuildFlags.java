/*
 * Fixed build constants: debug and test off, one flag on, release build type and a set package
 * name.
 */
package report;

/**
 * BuildConfig 常量
 */
public final class BuildFlags {

    public static final boolean DEBUG_MODE = false;

    public static final boolean FLAG_ENABLED = true;

    public static final boolean TEST_MODE = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.keyreport";

    public static final String BUILD_TYPE = "release";

}
