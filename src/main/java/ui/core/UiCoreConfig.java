/*
 * Compile-time constants for the UI core module build: debug flag, version name and code, package
 * id, build type and channel.
 */
package ui.core;

public final class UiCoreConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_ID = "com.example.ui.core";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "";
}
