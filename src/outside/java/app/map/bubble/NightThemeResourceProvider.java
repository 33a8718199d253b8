/*
 * Night-theme resource lookup that overrides parseIntOrDefault to map fixed string keys for status
 * bar, ETA/EDA and entrance items to resource ids. Each matched key returns its id directly, so no
 * case falls through. Any key not listed returns the caller's defaultValue unchanged.
 */
package app.map.bubble;

import app.nav.keys.NavResourceKeys;

import com.didi.nav.sdk.common.R;

public class NightThemeResourceProvider extends NavResourceKeys {

    @Override
    public int parseIntOrDefault(String key, int defaultValue) {
        // A switch on a String throws NullPointerException when key is null, so callers must pass
        // a non-null key.
        switch (key) {
            case "statusBarBgIcon":
                return R.drawable.nav_status_bar_night_bg;
            case "statusBarGpsStrongIcon":
                return R.drawable.nav_status_gps_strong_night_icon;
            case "statusBarGpsWeakIcon":
                return R.drawable.nav_status_gps_weak_icon;
            case "statusBarVoiceIcon":
                return R.drawable.nav_status_voice_night_icon;
            case "statusBarTextColor":
                return R.color.nav_status_night_text_color;
            case "statusBarBatteryIcon":
                return R.drawable.nav_status_battery_night_white_clip;
            case "statusBarBatteryBgIcon":
                return R.drawable.nav_status_battery_bg_night_icon;
            case "statusBarBatteryChargeIcon":
                return R.drawable.nav_status_charge_night_icon;
            case "statusBarBatteryChargeBgIcon":
                return R.drawable.nav_status_battery_charge_bg_night_icon;
            case "etaEdaTextColor":
                return R.color.nav_eta_eda_text_night_color;
            case "statusBarGpsWeakTextColor":
                return R.color.nav_status_gps_weak_text_color;
            case "navNormalEntranceTextColor":
                return R.color.nav_normal_entrance_text_color;
            case "navNormalInfoTextColor":
                return R.color.nav_normal_info_text_night_color;
            case "etaEdaNumberTextColor":
                return R.color.nav_eta_eda_number_text_night_color;
        }
        // Reached for every unlisted key, for example "foo" with default 0 returns 0.
        return defaultValue;
    }
}
