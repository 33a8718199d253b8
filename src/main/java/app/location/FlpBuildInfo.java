/*
 * Fixed build constants: package name, release build type, debugging off.
 */
package app.location;

public final class FlpBuildInfo {
    public static final String PACKAGE_NAME = "com.didi.flp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
