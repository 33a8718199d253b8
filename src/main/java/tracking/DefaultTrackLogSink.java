/*
 * Forwards each tracking message, level by level, to one shared logger tagged "track".
 */
package tracking;

import logapi.Logger;

public class DefaultTrackLogSink implements TrackLogSink {

  /**
   * Created once at class load and shared by every instance.
   */
  public static Logger logger = com.didi.sdk.logging.LoggerFactory.getLogger("track", "track");

  @Override public void debug(String s) {
    logger.debug(s);
  }

  @Override public void error(String s) {
    logger.error(s);
  }

  @Override public void info(String s) {
    logger.info(s);
  }

  @Override public void warn(String s) {
    logger.warn(s);
  }

  /**
   * Feature records go out at info level, e.g. ("a", "b", "c") becomes a&&b&&c.
   */
  @Override public void logFeature(String feature, String funName, String msg) {
    logger.info(feature + "&&" + funName + "&&" + msg);
  }

  @Override public void trace(String s) {
    logger.trace(s);
  }
}
