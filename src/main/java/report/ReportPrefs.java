/*
 * Stores report settings in a private SharedPreferences file named "key_report", through one
 * lazily built instance. Each static getter and setter goes through getInstance, so the Context
 * from the first call creates the file handle and later Contexts are ignored. Two values are kept:
 * the config last-modify string, which defaults to an empty string, and the first
 * camera-permission request time, which defaults to 0.
 */
package report;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared 配置
 */
public class ReportPrefs {

    public static final String KEY_FIRST_CAM_REQUEST_TIME = "first_time_request_cam_per";
    public static final String KEY_CONFIG_LAST_MODIFY = "fetch_config_last_modify";
    public static final String PREFS_NAME = "key_report";
    public static ReportPrefs instance;

    public final SharedPreferences prefs;

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---------- 单例 ----------
    public static synchronized ReportPrefs getInstance(Context ctx) {
        if (instance == null) {
            synchronized (ReportPrefs.class) {
                if (instance == null) {
                    instance = new ReportPrefs(ctx);
                }
            }
        }
        return instance;
    }

    // ---------- 保存“上次更新配置文件时间” ----------
    public static String getConfigLastModify(Context ctx) {
        return getInstance(ctx).prefs.getString(KEY_CONFIG_LAST_MODIFY, "");
    }

    public static void setConfigLastModify(Context ctx, String value) {
        // apply() updates the in-memory value at once and writes to disk asynchronously, so a read
        // right after a set sees the new value.
        getInstance(ctx).prefs.edit().putString(KEY_CONFIG_LAST_MODIFY, value).apply();
    }

    // ---------- 保存“第一次申请相机权限时间” ----------
    public static void setFirstCamRequestTime(Context ctx, long time) {
        getInstance(ctx).prefs.edit().putLong(KEY_FIRST_CAM_REQUEST_TIME, time).apply();
    }

    public static long getFirstCamRequestTime(Context ctx) {
        // Returns 0L when no time has been stored yet.
        return getInstance(ctx).prefs.getLong(KEY_FIRST_CAM_REQUEST_TIME, 0L);
    }

}
