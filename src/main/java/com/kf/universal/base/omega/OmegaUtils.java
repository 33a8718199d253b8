/*
 * Sends Omega analytics events and merges identifying fields of the order held by OrderStore into
 * the event parameters. track delegates with a null map, so both methods follow one path.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaUtils {

    /**
     * Tracks an event, adding the current order's info when it is available.
     */
    public static void trackWithOrderInfo(String eventId, @Nullable Map<String, Object> params) {
        UniversalPayParams orderInfo = OrderStore.INSTANCE.getParams();
        if (orderInfo != null) {
            // A null map is replaced so the order fields can still be attached; with no stored
            // order, a null map reaches Omega unchanged.
            if (params == null) {
                params = new HashMap<>();
            }
            // These writes go into the caller's own map, so a map passed in must be mutable and
            // keeps these fields afterwards.
            params.put(OmegaConstant.EventKey.BUSINESS_ID, orderInfo.bid);
            params.put(OmegaConstant.EventKey.ORDER_ID, orderInfo.oid);
            params.put(OmegaConstant.EventKey.ORDER_STATUS, orderInfo.orderStatus);
            params.put(OmegaConstant.EventKey.CAR_LEVEL, orderInfo.carLevel);
            // Prepay orders report source as the integer 1 instead of their own source value.
            params.put(OmegaConstant.EventKey.SOURCE, orderInfo.isPrepay ? 1 : orderInfo.source);
        }
        Omega.trackEvent(eventId, params);
    }

    public static void track(String eventId) {
        trackWithOrderInfo(eventId, null);
    }
}
