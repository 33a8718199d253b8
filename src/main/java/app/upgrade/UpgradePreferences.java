/*
 * Wraps a private SharedPreferences file named after the app name plus "_preferences", and keeps
 * the stored upgrade state under the key constants declared here. getInstance shares one wrapper,
 * and every put goes through applyEditor.
 */
package app.upgrade;

import util.DeviceInfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 检查更新使用到的持久化存储
 * 
 * 
 */
public class UpgradePreferences {

	/**
	 * Created lazily by getInstance and then reused.
	 */
	public static UpgradePreferences instance;

	public SharedPreferences prefs;

	public static final String keyUpdateApkOldPath = "key_update_apk_old_path";

	public static final String keyTaskId = "key_task_id";

	public static final String keyUpdateInterval = "key_update_interval";

	public static final String keyLastVersion = "key_last_version";

	public static final String keyAppVersion = "key_app_version";

	public static final String keyVersionId = "key_version_id";

	public static final String keySuuid = "key_suuid";

	public static final String keyUpdateType = "key_update_type";

	/**
	 * The file name is built from DeviceInfo.getAppName(), so stored values are found again only
	 * while that name stays the same.
	 */
	public UpgradePreferences(Context context) {
		// 避免内存泄露
		String apkName = DeviceInfo.getAppName() + "_preferences";
		// The application context is used so the preferences object holds no reference to an
		// Activity.
		prefs = context.getApplicationContext().getSharedPreferences(apkName,
				Context.MODE_PRIVATE);
	}

	public static UpgradePreferences getInstance(Context context) {
		if (instance == null) {
			// 避免保存，Activity对象
			instance = new UpgradePreferences(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Returns def when the key is absent. SharedPreferences throws ClassCastException if the key
	 * was stored with another type, which also holds for getLong and getInt.
	 */
	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		applyEditor(editor);
	}

	public long getLong(String key, long def) {
		return prefs.getLong(key, def);
	}

	public void putLong(String key, long value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, value);
		applyEditor(editor);
	}

	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		applyEditor(editor);
	}

	/**
	 * apply updates memory at once and writes to disk in the background without reporting failure.
	 * All three put methods depend on this.
	 */
	public final void applyEditor(SharedPreferences.Editor editor)
	{
		editor.apply();
	}

}
