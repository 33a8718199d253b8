/*
 * Holds the string keys of the upgrade-check request map that ParamBuilder and ParameterHelper
 * fill. Fields of an interface are implicitly public, static and final, so these are compile-time
 * constants.
 */
package app.upgrade;

/**
 * 需要的参数
 * 
 * 
 */
public interface ParamKeys {

	/*****************app相关的参数******************/
	public static final String oid = "oid";
	// 操作系统
	public static final String osType = "os_type";
	// app名称
	public static final String appName = "app_name";
	// 版本号
	public static final String version = "version";
	// 版本Code
	public static final String versionCode = "version_code";
	// 地域信息
	public static final String cityId = "city_id";
	// uid
	public static final String uid = "uid";
	// 网络类型
	public static final String networkType = "network_type";
	// 是否立即检查
	public static final String immediately = "immediately";
	
	/******************以下参数固定******************/
	public static final String osVersion = "os_version";
	/**
	 * ParameterHelper.init fills these device keys only once, through
	 * ParamBuilder.addDeviceParams.
	 */
	public static final String model = "model";
	public static final String pixels = "pixels";
	public static final String brand = "brand";
	public static final String google = "google";
	public static final String imei = "imei";
    /**
     * Under this key addDeviceParams stores a version string written into the code, not one read
     * from the device.
     */
    public static final String sdkVersion = "sdk_version";
    public static final String cpu = "cpu";
    public static final String cpuAbi = "cpu_abi";

	// 语言
	public static final String lang = "lang";

	// 业务名称
	public static final String bizName = "biz_name";
	// 业务ID
	public static final String bizId = "biz_id";
	
	// 渠道信息
	public static final String channel = "channel";

}
