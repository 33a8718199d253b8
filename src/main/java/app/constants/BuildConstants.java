/*
 * Compile-time build settings: debugging off, release build type, two channel names and the
 * package name of an image loader.
 */
package app.constants;

/**
 * 构建常量
 */
public final class BuildConstants {

    /**
     * 是否为调试构建
     */
    public static final boolean debugEnabled = false;

    /**
     * 构建类型
     */
    public static final String buildType = "release";

    public static final String hhChannel = "hh";
    public static final String kfChannel = "kf";

    /**
     * 图片加载器包名
     */
    public static final String imageLoaderPackage = "com.didi.sdk.tools.imageloader";
}
