/*
 * Compile-time constants for the network module: package name, debug switch (off), version code
 * and name, an empty suffix and the build channel.
 */
package app.net.config;

final public class NetConfig {
    // 包名
    final public static String BASE_PACKAGE = "com.didi.drivingrecorder.net";
    // 布尔开关：表示是否启用调试
    final public static boolean DEBUG_ENABLED = false;
    // 版本号
    final public static int VERSION_CODE = 1;
    // 版本名称
    final public static String API_VERSION = "1.0";
    // 常量：表示一个空的后缀
    final public static String EMPTY_SUFFIX = "";
    // 构建类型
    final public static String BUILD_CHANNEL = "release";
}
