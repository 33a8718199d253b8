/*
 * Compile-time constants describing this app build: debug flag, version name, package id, build
 * type and distribution channel.
 */
package app.build;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.2.2";
    public static final String PACKAGE_ID = "com.example.security.packeid";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "example";
}
