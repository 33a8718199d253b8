/*
 * String constants, each naming a remote configuration entry by its exact text. The interface has
 * no behaviour of its own. Because it extends ToggleKeys, code that refers to RemoteConfigKeys
 * also reaches every toggle key through this one type. The key texts are kept exactly as written,
 * including their mixed case.
 */
package app.config2;

public interface RemoteConfigKeys extends ToggleKeys {
  String H5_ENTRANCE_URL = "h5_entrance_url";
  String DRIVER_ANDROID_AUDIO_UPLOAD_SERVICE = "driver_android_audio_upload_service";
  String DRIVER_CHECK_LOCATION_PERMISSION_TOGGLE = "driver_check_location_permission_toggle";
  String DRIVER_ORDER_SERVING_FINISH = "driver_order_serving_finish";
  String DRIVER_UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";
  String HH_DRIVER_GOING_ENDCHARGE_POLICY = "hh_driver_going_endcharge_policy";
  String DRIVER_MICROPHONE_NOPERMISSION_ALERTTEXT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";
  String NOPERMISSION_ALERTTEXT = "nopermission_alertText";
  String TIME_OF_ENTRY_SAVE_POWER_MODE = "time_of_entry_save_power_mode";
  String DRIVER_START_TARGET_ACTIVITY = "driver_start_target_activity";
  String NO_WRITE_SDCARD_PERMISSION_ALERTTEXT = "no_write_sdcard_permission_alertText";
  String DRIVER_ENTRANCE_ACTIVITY = "driver_entrance_activity";
  String HHDRIVER_UA_RULE_CHANGE = "hhdriver_ua_rule_change";
}
