// Stand-in for the safety capture SDK's business controller, which the SDK hands to its pages.
package com.didi.safety.onesdk.business;

import org.json.JSONObject;

import event.DetectEvent;

public interface BusinessController {
    void handleEvent(DetectEvent event, JSONObject data);

    SdkConfig getConfig();
}
