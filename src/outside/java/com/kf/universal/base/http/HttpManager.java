/*
 * Builds the common request parameters for payment calls and creates RPC service proxies bound to
 * the host passed in. buildBaseParams gathers app and device info, then the fields of
 * UniversalPayParams, then values from PayBaseParamUtil, and finally extra params. Later puts
 * overwrite earlier ones with the same key. buildParamsWithExtra layers caller extras over the
 * base map before handing it to HttpHelper together with the request object.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import device.SuuidUtils;

import java.util.HashMap;
import java.util.Map;

import collection.TagUtils;

import appid.AppUniIdUtils;

public class HttpManager {

    public HttpHelper helper;
    public Context context;
    public UniversalPayParams params;
    public String baseUrl;
    public static final String TAG = "HttpManager";

    public HttpManager(Context context, UniversalPayParams params, String uni_host) {
        // Runs before any parameter building, because buildBaseParams reads app and device values
        // through SystemUtil.
        SystemUtil.init(context);
        this.context = context;
        helper = new HttpHelper();
        this.params = params;
        baseUrl = uni_host;
    }

    /**
     * adding basic parameters to the request
     *
     * @param object child param
     * @return Map
     */
    public Map<String, Object> buildParams(Object object) {
        return helper.buildParams(buildBaseParams(), object);
    }

    public Map<String, String> buildBaseParams() {
        Map<String, String> map = new HashMap<>();
        map.put("appversion", SystemUtil.getVersionName(context));
        map.put("model", SystemUtil.getModel());
        map.put("os", Build.VERSION.RELEASE);
        map.put("channel", SystemUtil.getChannelId());
        // With null params, oid, product_id, access_key_id and this token are simply absent.
        if (this.params != null) {
            map.put("oid", this.params.oid);
            map.put("product_id", this.params.bid + "");
            map.put("access_key_id", this.params.accessKeyId + "");
            // This token is overwritten at the line below whenever the try block reaches it. For
            // example, outToken "a" and a stored token "b" send "b".
            map.put("token", this.params.outToken);
        }

        // An exception stops the remaining puts but keeps the entries already added.
        try {
            map.put("lang","zh-CN");
            map.put("suuid", SuuidUtils.getSuuid());
            map.put("ddfp", SystemUtil.getIMEI());
            map.put("uuid", PayBaseParamUtil.getParam(context, "uuid"));
            map.put("token", PayBaseParamUtil.getParam(context, "token"));
            map.put("app_uni_id", AppUniIdUtils.getAppUniId(context));

            Map<String, Object> extraParams = PayBaseParamUtil.getExtraParams(context);
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                // Entries with a null key or null value are skipped, and values are stringified. A
                // same-named entry such as "lang" overwrites the value set above.
                if (entry.getKey() != null && entry.getValue() != null){
                    map.put(entry.getKey(), entry.getValue().toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // mask the token so it does not end up in the log
        Map<String, String> logParams = new HashMap<>(map);
        if (logParams.containsKey("token")) {
            logParams.put("token", "***");
        }
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return map;
    }

    public <T extends RpcService> T createService(final Class<T> aClass) {
        return new RpcServiceFactory(context).sixtyfourbctocloji(aClass, baseUrl);
    }

    public Map<String, Object> buildParamsWithExtra(@Nullable Map<String, String> extraParams, Object object) {
        Map<String, String> baseParams = buildBaseParams();
        // Caller extras replace base keys with the same name, e.g. passing "lang" replaces
        // "zh-CN".
        if (!TagUtils.isEmpty(extraParams)) {
            baseParams.putAll(extraParams);
        }
        return helper.buildParams(baseParams, object);
    }
}
