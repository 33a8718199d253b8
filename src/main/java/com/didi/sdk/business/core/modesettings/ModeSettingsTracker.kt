/*
 * Reports the chosen mode-settings level to TrackerFacade, with its title, which may be null,
 * under the key "title".
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.TrackerFacade

object ModeSettingsTracker {
    @JvmStatic
    fun onLevelSelected(title: String?) {
        TrackerFacade.getInstance().trackEvent("hh_modesettings_level_ck", hashMapOf("title" to title))
    }
}
