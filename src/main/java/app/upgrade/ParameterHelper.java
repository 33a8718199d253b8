/*
 * Keeps one process-wide parameter map for upgrade-check requests. init must run before getParams
 * adds the immediately flag. App and device fields are gathered only on the first init, and config
 * fields are re-read on every init. getParams returns the same map object each time, so every
 * caller shares it.
 */
package app.upgrade;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求检查更新接口时，附带信息
 */
public class ParameterHelper {

    public static final String TAG = "UpgradeSDK_ParameterHelper";

    public ParamBuilder builder = new ParamBuilder();
    public Map<String, String> params = new HashMap<>();
    public static boolean initialized = false;
    public static volatile ParameterHelper instance;

    /**
     * Double-checked locking. Because instance is volatile, a thread that sees it as non-null also
     * sees the fully constructed object.
     */
    public static ParameterHelper getInstance() {
        if (instance == null) {
            synchronized (ParameterHelper.class) {
                if (instance == null) {
                    instance = new ParameterHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Before the first init, the map is returned without the flag. After init, for example,
     * getParams(true) stores "1" under "immediately" and getParams(false) stores "0".
     */
    public Map<String, String> getParams(boolean immediately) {

        if (!initialized || params == null) {
            return params;
        }
        params.put(ParamKeys.immediately, immediately ? "1" : "0");
        return params;
    }

    public void init(Context context) {
        if (!initialized) {
            builder.addAppParams(context, params);
            builder.addDeviceParams(context, params);
            // 上面是一些很少变化的参数，只添加一次
        }
        // This runs on every call, so UpgradeConfig values changed after the first init are picked
        // up. The flag is set only afterwards, so the one-time block runs once.
        builder.addConfigParams(params);
        initialized = true;
    }

}
