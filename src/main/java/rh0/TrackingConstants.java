package rh0;

/**
 * 常量
 */
public final class TrackingConstants {
  /** sdk短名称 */
  public static final String SDK_NAME              = "didihttp";
  /** sdk包名 */
  public static final String PACKAGE_NAME          = "com.didichuxing.tracking";
  /** sdk版本 */
  public static final String VERSION               = "2.0.0.17-TO-RABBIT";
}
