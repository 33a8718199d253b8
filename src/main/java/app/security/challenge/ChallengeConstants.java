/*
 * Groups fixed build metadata as compile-time constants, so callers read them without an instance.
 */
package app.security.challenge;

public final class ChallengeConstants {

    public static final String PACKAGE_NAME = "com.didichuxing.security.challenge";
    public static final String VERSION_NAME = "1.0.30";
    public static final String EMPTY = "";
    public static final boolean IS_DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    /**
     * Deprecated, yet it holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.didichuxing.security.challenge";
}
