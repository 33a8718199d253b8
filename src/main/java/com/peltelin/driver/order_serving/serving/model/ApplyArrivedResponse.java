/*
 * The apply-arrived reply: the common response fields from BaseNetResponse plus an InterceptModel,
 * which stays null when the JSON has none.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.foundation.net.BaseNetResponse;

public class ApplyArrivedResponse extends BaseNetResponse {
    public InterceptModel interceptModel;
}
