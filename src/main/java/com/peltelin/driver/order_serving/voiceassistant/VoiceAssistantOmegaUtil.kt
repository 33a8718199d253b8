/*
 * Sends a voice assistant card-switch tracking event, tagged with the order id when one is
 * present.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.TrackerFacade

class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun trackCardSwitch(orderId: String?) {
            val omegaParams = mutableMapOf<String, Any>()
            // With a null order id, the event goes out with an empty parameter map.
            orderId?.let {
                omegaParams["order_id"] = orderId
            }
            TrackerFacade.getInstance().trackEvent(
                "hh_voice_assistant_card_sw",
                omegaParams
            )
        }
    }

}
