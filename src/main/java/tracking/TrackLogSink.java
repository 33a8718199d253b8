/*
 * Destination for tracking messages at each log level and for feature records.
 */
package tracking;

public interface TrackLogSink {
  void debug(String s);
  void error(String s);
  void info(String s);
  void warn(String s);
  void logFeature(String feature, String funName, String msg);
  void trace(String s);
}
