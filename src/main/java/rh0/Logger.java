/*
 * Static wrappers around android.util.Log that drop a message and return 0 when its priority is
 * below the shared logLevel threshold, and otherwise return Log's own result. setLogLevel changes
 * that threshold, but isLoggable here returns false, so the given level is stored unchanged.
 * logWithCaller builds "hashCode|methodName" from the calling frame and sends it through debug
 * under the object's simple class name. The constructor throws, so the class is used only through
 * its static members.
 */
package rh0;

import android.util.Log;

/**
 * 日志类
 */
public final class Logger {

  public static final String TAG                 = "didihttp";
  public static final String LOG_LEVEL_FILE      = "loglevel.txt";
  /**
   * Android priorities rise from VERBOSE to ERROR, so the default VERBOSE lets every call through;
   * a message passes only when logLevel is at most its priority.
   */
  public static int logLevel = Log.VERBOSE;

  /**
   * 设置日志级别；若 isLoggable() 为 true，则固定为 Log.VERBOSE。
   */
  public static void setLogLevel(int level) {
    if (isLoggable()) {
      logLevel = Log.VERBOSE;
    } else {
      logLevel = level;
    }
  }

  public Logger() {
    throw new RuntimeException();
  }

  @Deprecated
  public static boolean isLoggingEnabled() {
    return false;
  }

  public static boolean isLoggable() {
    return false;
  }

  public static void logWithCaller(Object obj) {
    StringBuilder sb = new StringBuilder();
    // obj must be non-null, because calling hashCode on null throws NullPointerException.
    sb.append(obj.hashCode());
    // Frame 0 is logWithCaller itself, so frame 1 is its caller; with fewer frames, only the hash
    // code is logged.
    StackTraceElement[] traceElements = (new Throwable()).fillInStackTrace().getStackTrace();
    if (traceElements != null && traceElements.length >= 2 && traceElements[1] != null) {
      sb.append("|").append(traceElements[1].getMethodName());
    }
    debug(obj.getClass().getSimpleName(), sb.toString());
  }

  public static int error(String tag, String msg) {
    // For example, a logLevel of Log.ASSERT is above ERROR, so even error messages are dropped.
    if (logLevel > Log.ERROR) {
      return 0;
    }
    return Log.e(tag, msg);
  }

  public static int errorWithThrowable(String tag, String msg, Throwable tr) {
    if (logLevel > Log.ERROR) {
      return 0;
    }
    return Log.e(tag, msg, tr);
  }

  public static int debug(String tag, String msg) {
    if (logLevel > Log.DEBUG) {
      return 0;
    }
    return Log.d(tag, msg);
  }

  public static int debugWithThrowable(String tag, String msg, Throwable tr) {
    if (logLevel > Log.DEBUG) {
      return 0;
    }
    return Log.d(tag, msg, tr);
  }

  public static int info(String tag, String msg) {
    if (logLevel > Log.INFO) {
      return 0;
    }
    return Log.i(tag, msg);
  }

  public static int infoWithThrowable(String tag, String msg, Throwable tr) {
    if (logLevel > Log.INFO) {
      return 0;
    }
    return Log.i(tag, msg, tr);
  }

  public static int verbose(String tag, String msg) {
    if (logLevel > Log.VERBOSE) {
      return 0;
    }
    return Log.v(tag, msg);
  }

  public static int verboseWithThrowable(String tag, String msg, Throwable tr) {
    if (logLevel > Log.VERBOSE) {
      return 0;
    }
    return Log.v(tag, msg, tr);
  }

  public static int warn(String tag, String msg) {
    if (logLevel > Log.WARN) {
      return 0;
    }
    return Log.w(tag, msg);
  }

  public static int warnWithThrowable(String tag, Throwable tr) {
    if (logLevel > Log.WARN) {
      return 0;
    }
    return Log.w(tag, tr);
  }

  public static int warnWithMessageAndThrowable(String tag, String msg, Throwable tr) {
    if (logLevel > Log.WARN) {
      return 0;
    }
    return Log.w(tag, msg, tr);
  }
}
