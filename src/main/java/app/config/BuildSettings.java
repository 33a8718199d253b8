/*
 * Groups build constants; as compile-time constants they are inlined into readers, so changing one
 * means recompiling every class that uses it.
 */
package app.config;

public final class BuildSettings {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String KEY_PREFIX = "kf";
    public static final String PROTOBUF_PACKAGE = "com.didi.sdk.foundation.protobuf";
    public static final String SECONDARY_TAG = "hh";
}
