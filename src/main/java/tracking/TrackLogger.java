/*
 * Static front for tracking logs: init installs a default sink at most once, and each level method
 * forwards to that sink only while the global log switch is on and a sink exists. Calls made
 * before init, or after init with a designated-driver context, are dropped silently unless sink
 * was assigned directly.
 */
package tracking;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;

public class TrackLogger {

  /**
   * Public and mutable, so a host can assign its own sink before init, and init then leaves it in
   * place.
   */
  public static TrackLogSink sink;
  //埋点logger关键字
  public static String sourceDistraction = "distraction";
  public static String sourceHeartBeat = "heartBeat";
  public static String sourceNetwork = "network";
  public static String sourceRisk = "risk";
  public static String sourceApollo = "Apollo";
  public static String sourceJolt = "jolt";
  public static String sourceInterface = "interface";
  public static String sourceOther = "other";

  /**
   * A null context leaves the sink unset, so later log calls do nothing.
   */
  public static void init(ITrackerContext context) {
    if (context == null) {
      return;
    }
    if (sink == null) {
      // 代驾来源不创建默认 sink
      if (context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
        sink = new DefaultTrackLogSink();
      }
    }
  }

  /**
   * 埋点 error
   */
  public static void error(String msg) {
    // The switch is checked first, so with logging off nothing reaches the sink even when one is
    // set.
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.error(msg);
      }
    }
  }

  /**
   * 埋点 debug
   */
  public static void debug(String msg) {
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.debug(msg);
      }
    }
  }

  /**
   * 埋点 warning
   */
  public static void warn(String msg) {
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.warn(msg);
      }
    }
  }

  /**
   * 埋点 logFeatureMethod
   */
  public static void logFeature(String feature, String funName, String msg) {
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.logFeature(feature, funName, msg);
      }
    }
  }

  /**
   * 埋点 info
   */
  public static void info(String msg) {
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.info(msg);
      }
    }
  }

  /**
   * 埋点 trace
   */
  public static void trace(String msg) {
    if (logswitch.LogSwitch.isEnabled()) {
      if (sink != null) {
        sink.trace(msg);
      }
    }
  }
}
