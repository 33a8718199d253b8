/*
 * Compile-time constants giving the map module's application ID, debug flag and build type.
 */
package map;

public final class MapBuildConfig {
  public static final String applicationId = "com.didi.map.navbase";
  public static final boolean debug = false;
  public static final String buildType = "release";
}
