/*
 * Compile-time build constants for the risk module: version name, application ID, debug flag,
 * flavor and build type.
 */
package risk;

public final class RiskBuildConfig {
  public static final String versionName = "1.9.4";
  public static final String applicationId = "com.didichuxing.security.ocr";
  public static final boolean debug = false;
  public static final String flavor = "acme";
  public static final String buildType = "release";
}
