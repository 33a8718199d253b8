/*
 * Fills a caller-supplied string map with the request fields for an upgrade check: device facts,
 * app facts, and values read from the static getters and fields in UpgradeConfig. Every method
 * writes into the same map with put, so a later call replaces any earlier value under the same
 * key.
 */
package app.upgrade;

import util.DeviceInfo;
import util.NetworkUtil;
import oid.OidProvider;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.util.Map;

/**
 * 获取参数
 */
public class ParamBuilder {

	/**
	 * Writes the hardware and OS fields plus a fixed SDK version string. The Context argument is
	 * not read here.
	 */
	public void addDeviceParams(Context con, Map<String, String> params) {
		params.put(ParamKeys.model, DeviceInfo.getModel());
		params.put(ParamKeys.osVersion, DeviceInfo.getOsVersion());
		params.put(ParamKeys.pixels, DeviceInfo.getPixels());
		params.put(ParamKeys.cpu, DeviceInfo.getCpu());
		params.put(ParamKeys.cpuAbi, DeviceInfo.getCpuAbi());
		params.put(ParamKeys.brand, DeviceInfo.getBrand());
		params.put(ParamKeys.sdkVersion, "2.2.48-androidx");
	}

	/**
	 * 添加UpgradeConfig中配置的参数
	 *
	 * @param params
	 */
	public void addConfigParams(Map<String, String> params) {

		// 城市ID
		if (UpgradeConfig.cityIdGetter != null) {
			params.put(ParamKeys.cityId, UpgradeConfig.cityIdGetter.getCityId());
		}
		if (UpgradeConfig.uidGetter != null) {
			params.put(ParamKeys.uid, UpgradeConfig.uidGetter.getDidiPassengerUid());
		}
		// 语言
		if (UpgradeConfig.langGetter != null) {
			params.put(ParamKeys.lang, UpgradeConfig.langGetter.getLanguage());
		}



		// 额外的参数，这个作为map放入一些其他参数
		if (UpgradeConfig.extraParams != null && UpgradeConfig.extraParams.size() > 0) {
			// Extras are copied after city, uid and language but before business name, business ID
			// and channel. An extra entry using one of the first three keys replaces it, while the
			// last three replace any extra entry with the same key.
			params.putAll(UpgradeConfig.extraParams);
		}

		// 业务名称
		if (UpgradeConfig.bizNameGetter != null) {
			params.put(ParamKeys.bizName, UpgradeConfig.bizNameGetter.getBusinessName());
		}

		// 业务ID
		if (UpgradeConfig.bizIdGetter != null) {
			// String concatenation turns the numeric business ID into text, for example 42 becomes
			// "42".
			params.put(ParamKeys.bizId, "" + UpgradeConfig.bizIdGetter.getBusinessId());
		}

		// 渠道信息
		if(!TextUtils.isEmpty(UpgradeConfig.channel)){
			params.put(ParamKeys.channel, UpgradeConfig.channel);
		}
	}

	/**
	 * App相关信息
	 *
	 * @param con
	 * @param params
	 */
	public void addAppParams(Context con, Map<String, String> params) {
		params.put(ParamKeys.osType, "android");
		params.put(ParamKeys.versionCode, String.valueOf(DeviceInfo.getVersionCode()));
		params.put(ParamKeys.version, DeviceInfo.getVersionName());
		params.put(ParamKeys.networkType, NetworkUtil.getNetworkType());
		params.put(ParamKeys.appName, DeviceInfo.getAppName());
		params.put(ParamKeys.oid, OidProvider.getInstance().getOid());

		// addConfigParams writes the same uid key, so whichever method runs last decides the
		// stored value.
		if (UpgradeConfig.uidGetter != null) {
			params.put(ParamKeys.uid, UpgradeConfig.uidGetter.getDidiPassengerUid());
		}
	}

}
