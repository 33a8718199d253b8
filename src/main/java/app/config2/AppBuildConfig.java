/*
 * Compile-time constants for this build: app and channel codes, the application id, a release
 * build type and a debuggable flag set to false.
 */
package app.config2;

public final class AppBuildConfig {
  public static final String appCode = "hh";

  public static final String channelCode = "kf";

  public static final boolean debuggable = false;

  public static final String applicationId = "com.example.driver";

  public static final String buildType = "release";
}
