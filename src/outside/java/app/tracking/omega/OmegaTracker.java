/*
 * Sends Omega events. trackEvent and trackSimpleEvent add the passenger id and city id from common
 * params to the event map before sending. trackPayBindError maps a payment channel id to a
 * bind-error event name and sends the error message.
 */
package app.tracking.omega;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didichuxing.omega.sdk.Omega;

import commonparams.CommonParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void trackEvent(Context ctx, String eventName, @NonNull Map<String, Object> params) {
        Map<String, Object> commonParams = CommonParams.getParams(ctx);
        // Writes into the caller's map, so params must be mutable, and any passenger_id or city_id
        // already in it is replaced.
        params.put(TrackingConstants.ParamKeys.passengerId, commonParams.get("uid"));
        params.put(TrackingConstants.ParamKeys.cityId, commonParams.get("city_id"));
        Omega.trackEvent(eventName, params);
    }

    public static void trackSimpleEvent(Context ctx, String eventName) {
        trackEvent(ctx, eventName, new HashMap<String, Object>());
    }

    public static void trackPayBindError(int channelId, String message) {
        String omegaEventName = "";
        // Channels 133 and 194 both map to wechatBindError and 134 maps to alipayBindError; any
        // other id leaves the name empty, so nothing is sent.
        switch (channelId) {
            case 133: // 微信
                omegaEventName = TrackingConstants.EventKeys.wechatBindError;
                break;
            case 134: // 支付宝
                omegaEventName = TrackingConstants.EventKeys.alipayBindError;
                break;
            case 194:
                omegaEventName = TrackingConstants.EventKeys.wechatBindError;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(omegaEventName)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("errMsg", message);
            Omega.trackEvent(omegaEventName, "", params);
        }
    }
}
