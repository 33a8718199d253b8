/*
 * String constants, each naming a configuration toggle or parameter. The interface holds no
 * behaviour. RemoteConfigKeys extends it, so these constants are also reachable through that type.
 * The key texts mix snake case and camel case and stay exactly as written.
 */
package app.config2;

public interface ToggleKeys {
    String API_LOG = "api_log";
    String TIME_INTERVAL = "time_interval";
    String DRIVER_IDC_DEGRADE_TOGGLE = "driver_idcDegrade_toggle";
    String DRIVER_DAEMON_TOGGLE = "driver_daemon_toggle";
    String DRIVER_DB_WAL_MODE_TOGGLE = "driver_db_wal_mode_toggle";
    String TIME_SPEED_PARAM = "timeSpeedParam";
    String DRIVER_UPLOAD_LOCATION_MAX_NUMBER = "driver_upload_location_max_number";
    String DRIVER_UPDATE_CITY_ID_CONFIG = "driver_update_city_id_config";
    String DRIVER_PREFERENCES_OPTIMIZATION = "driver_preferences_optimization";
    String DCOMPONET_AUDIO_PLAY_TIMEOUT_PARAM = "DComponet_Audio_play_timeout_param";
}
