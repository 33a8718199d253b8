/*
 * Adapts an RPC callback that receives a BaseResponse into a typed PayServiceCallback. An errno of
 * 0 leads to parsing data as JSON into dataClass. Any other errno is passed on with errmsg.
 * Transport failures and any exception during handling are reported as Error(-1) with the generic
 * network-failure string. requestId appears only in log lines and is expected to be assigned after
 * construction.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback<BaseResponse> {

    public String requestId = "";
    public final PayServiceCallback<T> callback;
    public final Context context;
    public final Class<T> dataClass;

    public static final String TAG = "HttpCallback";

    public HttpCallback(Context context, Class<T> dataClass, PayServiceCallback<T> callback) {
        this.dataClass = dataClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        try {
            if (response.errno == 0) {
                String json;
                // Null data is replaced by an empty JSON object, so the parser receives an object
                // rather than null.
                if (response.data == null) {
                    json = "{}";
                } else {
                    json = response.data.toString();
                }

                LogUtil.d(TAG, "success [" + requestId + "] : " + json);
                if (callback != null) {
                    T model = JsonUtil.objectFromJson(json, dataClass);
                    // A parse that yields null is reported as a failure with code -1, not as
                    // success.
                    if (model != null) {
                        callback.onSuccess(model);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestId + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }

        } catch (Exception e) {
            // This also catches exceptions thrown inside callback.onSuccess, so onFail can follow
            // an onSuccess call for the same response.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException exception) {
        // The IOException message is only logged. The caller always receives code -1 with the
        // generic string.
        LogUtil.d(TAG, "fail [" + requestId + "] : " + exception.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
