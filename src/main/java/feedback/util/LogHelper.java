/*
 * Static debug and info logging hooks, each taking one message string.
 */
package feedback.util;

public class LogHelper {

    public static void logDebug(String msg) {
    }

    public static void logInfo(String msg) {
    }
}
