/*
 * Holds string keys for configuration, experiment and event lookups, plus shared numeric, byte and
 * punctuation constants; it has no methods, and callers read the fields directly. Every field is
 * static, and all are final except LONG_20000, LONG_60000, LONG_10000 and LONG_30000, which any
 * code can reassign at run time. ENABLE_FLAG_1 to ENABLE_FLAG_8 all hold the same string, as do
 * GROUP_KEY and GROUP_ALT_KEY, so within each set the names are interchangeable as lookup keys.
 */
package app.location;

public class FlpConfigKeys {


    public static final String NLP_REQUEST_CONFIG_KEY = "flpsdk_nlp_request_configure";
    public static final String MIN_INTERVAL_KEY = "min_interval";
    public static final String ACC_LIMIT_KEY = "acc_limit";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    public static final String ENABLE_FLAG_1 = "enable";
    /**
     * The product 10 * 1000 is computed in int and then widened to long, giving 10000, well within
     * int range.
     */
    public static final long ENABLE_TIMEOUT_1 = 10 * 1000;

    public static final String BT_LOC_SOURCE_KEY = "didi_bt_loc_source";
    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";
    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";
    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";
    public static final String VDR_FILTER_BAD_GPS_KEY = "didi_vdr_filter_bad_gps";
    public static final String ENABLE_FLAG_5 = "enable";

    public static final String APPLY_LOC_KEY = "apply_loc";
    public static final String APPLY_FUSION_KEY = "apply_fusion";
    public static final String APPLY_VDR_KEY = "apply_vdr";

    /**
     * GROUP_KEY and GROUP_ALT_KEY hold the same text, so either one reads the same entry.
     */
    public static final String GROUP_KEY = "group";
    public static final String GROUP_ALT_KEY = "group";

    /**
     * These four keys are upper-case, unlike most keys here, and string lookups are
     * case-sensitive, so the exact spelling matters.
     */
    public static final String FILTER_SPEED_MAX_KEY = "FILTER_SPEED_MAX";
    public static final String FILTER_COUNT_MAX_KEY = "FILTER_COUNT_MAX";
    public static final String FILTER_ANGLE_MAX_KEY = "FILTER_ANGLE_MAX";
    public static final String FILTER_HDOP_MAX_KEY = "FILTER_HDOP_MAX";

    public static final String USE_BT_ABSOLUTE_KEY = "flpsdk_use_bluetooth_absolute_loc";
    public static final String FILTER_GPS_BT_KEY = "flpsdk_filter_gps_using_bt_loc";
    public static final String LOC_LINE_ANGLE_MAX_KEY = "LOC_LINE_ANGLE_CHANGED_MAX";
    public static final String LOC_LINE_COUNT_KEY = "LOC_LINE_COUNT";

    // 模型文件
    public static final String OBS_MODEL = "obs_flp4.model";
    /**
     * Each value is a file name ending in .model, not a configuration key.
     */
    public static final String RECALL_LINK_MODEL = "recall_link_v4.model";
    public static final String RANK_LINK_MODEL = "rank_link_v5.model";
    public static final String GPS_QUALITY_MODEL = "gps_quality_flp4.model";

    public static final String IDENTIFY_TIME_KEY = "identify_time";
    public static final String MAX_TRACE_TIME_KEY = "max_trace_time";
    public static final String PUSH_OMEGA_BUFFER_KEY = "push_omega_time_buffer";
    public static final String NORMAL_MIN_INTERVAL_KEY = "normal_min_interval";
    public static final String NORMAL_MAX_INTERVAL_KEY = "normal_max_interval";
    public static final String FUSION_MIN_INTERVAL_KEY = "fusion_min_interval";
    public static final String FUSION_MAX_INTERVAL_KEY = "fusion_max_interval";

    public static final String GNSS_INFO_VALID_TIME_KEY = "gnss_info_valid_time";
    public static final String GNSS_REL_THRESHOLD_KEY = "gnss_relative_threshold_value";
    public static final String GNSS_ABS_THRESHOLD_KEY = "gnss_absolute_threshold_value";
    public static final String GNSS_REL_CHANGE_INTERVAL_KEY = "gnss_relative_change_interval";
    public static final String GNSS_REL_LINE_ANGLE_KEY = "gnss_relative_line_angle";
    public static final String GNSS_SHADE_IDENTIFY_KEY = "flpsdk_gnss_shade_identify";

    public static final String VDR_B_CONF_KEY = "vdr_b_conf";

    public static final String NOT_ALIGNED_BT_KEY = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";
    public static final String ESKF_ERROR_BT_KEY = "pub_eskf_error_code_bt";

    /**
     * The L suffix makes the multiplication long, so the value is 10000.
     */
    public static final long MM_DIST_LIMIT_DEFAULT = 10 * 1000L;
    public static final String MM_DIST_LIMIT_KEY = "mm_dist_limit";
    public static final String ENABLE_FLAG_7 = "enable";

    /**
     * Named after its value only; this class gives it no unit.
     */
    public static final long LONG_120 = 120;

    // 实验开关
    public static final String GNSS_EXPERIMENT_KEY = "map_loc_duid_locsdk_gnss_experiment2";

    public static final String LOC_ENHANCE_EXPERIMENT_KEY = "map_loc_duid_locsdk_loc_enhance_experiment";
    public static final long LONG_15 = 15L;
    public static final long LONG_20_ALT = 20L;
    public static final long LONG_60_SEC_ALT = 60L;

    public static final String ENABLE_FLAG_8 = "enable";
    public static final String START_BT_TRANSFER_KEY = "locsdk_start_bluetooth_transfer";
    public static final String FIND_JAMMER_KEY = "locsdk_find_jammer_location_v2";
    public static final String BT_LOC_ELAPSED_KEY = "didi_bt_loc_elapsed_realtime";
    public static final String USE_BT_RELATIVE_TIME_KEY = "flpsdk_use_bt_loc_relative_time";


    public static final String UPDATE_TUNNEL_KEY = "flpsdk_update_tunnel";
    public static final String SENSOR_TRACE_TEST_KEY = "flpsdk_sensor_trace_for_test";

    public static final String ENABLE_FLAG_4 = "enable";
    public static final String PHONE_TYPE_KEY = "phone_type";
    public static final int PHONE_TYPE_TWO = 2;
    public static final int FIVE = 5;


    public static final String SUCCESS_INTERVAL_KEY = "success_time_interval";
    public static final String FAIL_INTERVAL_KEY = "fail_time_interval";
    /**
     * SHORT_20_S, SHORT_10_S, LONG_30_S and LONG_60_S are longs holding 20, 10, 30 and 60, and the
     * _S suffix is the only hint of a unit.
     */
    public static final long SHORT_20_S = 20;
    public static final long SHORT_10_S = 10;
    public static final long LONG_30_S = 30;
    public static final long LONG_60_S = 60;
    public static final String NEED_SENSOR_TRACE_KEY = "is_need_sensor_trace";
    public static final String INTERCEPT_KEY = "is_intercept";

    /**
     * Short field names from quality through ts, used alongside the single-character punctuation
     * constants below, which match JSON syntax.
     */
    public static final String QUALITY_KEY = "quality";
    public static final String LON_KEY = "lon";
    public static final String LAT_KEY = "lat";
    public static final String ACY_KEY = "acy";
    public static final String STG_KEY = "stg";
    public static final String DIR_KEY = "dir";
    public static final String GPS_KEY = "gps";
    public static final String SPEED_KEY = "spd";
    public static final String FUSED_KEY = "fused";
    public static final String VDR_STATIC_KEY = "vdr_static";
    public static final String TS_KEY = "ts";
    public static final String COMMA = ",";
    public static final String OPEN_BRACE = "{";
    public static final String CLOSE_BRACE = "}";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    public static final String COLON = ":";

    public static final String ENABLE_FLAG_6 = "enable";
    public static final String VDR_B_KEY = "vdr_b";

    public static final String VDR_LOC_ERROR_KEY = "vdr_loc_error";
    /**
     * RESULT_ZERO to RESULT_THREE are the consecutive ints 0 to 3.
     */
    public static final int RESULT_ZERO = 0;
    public static final int RESULT_ONE = 1;
    public static final int RESULT_TWO = 2;
    public static final int RESULT_THREE = 3;

    public static final String VDR_LOC_INVALID_KEY = "vdr_loc_invalid";
    public static final String UPDATE_GPS_ERROR_KEY = "flp_update_gps_error";

    public final static String NO_FUSION_BEARING_KEY = "no_fusion_by_gps_bearing";
    public final static String NO_FUSION_VDR_KEY = "no_fusion_by_vdr_angle";
    public final static String NO_FUSION_LINK_KEY = "no_fusion_by_link_direction";

    public static final String GPS_OUT_TUNNEL_KEY = "flp_sdk_gps_out_tunnel";

    public static final String FILTER_TUNNEL_KEY = "flpsdk_filter_tunnel_gps_without_satellites";
    public static final String CONTINUOUS_TUNNEL_KEY = "continuous_tunnel_nSatNum";
    public static final String NSAT_NUM_KEY = "nSatNum";


    /**
     * Declared as byte, so each fits in one signed byte; CODE_MINUS_ONE is the only negative
     * value.
     */
    public static final byte CODE_MINUS_ONE = -1;
    public static final byte CODE_ZERO = 0;
    public static final byte CODE_ONE = 1;
    public static final byte CODE_TWO = 2;
    public static final byte CODE_THREE = 3;
    public static final byte CODE_FOUR = 4;

    /**
     * The SOURCE_ values run from 0 to 4 with SOURCE_NONE at 0, so an int field left at its
     * default of 0 reads as SOURCE_NONE.
     */
    public final static int SOURCE_NONE = 0;
    public final static int SOURCE_GPS = 1;
    public final static int SOURCE_NETWORK = 2;
    public final static int SOURCE_FUSION = 3;
    public final static int SOURCE_FUSED_GPS = 4;

    /**
     * KIND_ZERO to KIND_SIX cover 0 to 6, and the constants after them skip 9 and 10, so no name
     * in this class holds either of those values.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int ELEVEN = 11;
    public static final int TWELVE = 12;
    public static final int THIRTEEN = 13;
    public static final int FOURTEEN = 14;
    public static final int FIFTEEN = 15;
    public static final int SIXTEEN = 16;

    public static final String SNR_KEY = "Snr";

    /**
     * Computed in int: 2 * 60 * 60 = 7200 here and 14 * 60 * 60 = 50400 below, both far inside int
     * range before widening to long.
     */
    public static final long LONG_TWO_HOURS_S = 2 * 60 * 60;
    public static final long LONG_FOURTEEN_HOURS_S = 14 * 60 * 60;

    public final static String ENABLE_FLAG_3 = "enable";

    public static final String FLP_SDK_V3_STRATEGY_DRIVER_KEY = "flp_sdk_v3_strategy_driver";
    public static final String USE_LOC_IN_TUNNEL_KEY = "flp_use_loc_in_tunnel";
    public static final String USE_FUSION_LOC_KEY = "flpsdk_use_fusion_loc";
    public static final String USE_LOC_EXITING_TUNNEL_KEY = "flp_use_loc_exiting_tunnel";
    public static final String ENABLE_FLAG_2 = "enable";

    public static final String NET_WORK_STATUS_CONFIG_KEY = "flp_sdk_net_work_status_config";
    public static final String ELEVATED_ROAD_DETECTION_KEY = "vdrsdk_elevated_road_detaction";
    public static final String READ_FISHBONE_KEY = "flpsdk_read_fishbone";
    public static final String LOC_LOST_ESKF_OUTPUT_CONTROL_KEY = "loc_lost_eskf_output_control";
    public static final String REQUEST_APOLLO_AB_KEY = "flpsdk_request_apollo_ab";
    public static final String FUSION_STRATEGY_KEY = "flpsdk_fusion_strategy";
    public static final String NEW_BAD_GPS_KEY = "flp_sdk_new_bad_gps";

    /**
     * LONG_10, LONG_150 and LONG_90000 are final; the four fields after them are not.
     */
    public static final long LONG_10 = 10;
    public static final long LONG_150 = 150;
    public static final long LONG_90000 = 90000L;

    /**
     * Not final, so the value read at any moment depends on what code last assigned; the initial
     * values are 20000, 60000, 10000 and 30000.
     */
    public static long LONG_20000 = 20000L;
    public static long LONG_60000 = 60000L;
    public static long LONG_10000 = 10000L;
    public static long LONG_30000 = 30000L;

    /**
     * The LOC_SOURCE_, STATE_ and FIX_ families each restart at 0, so equal numbers from different
     * families are not interchangeable by name.
     */
    public static final String UPLOAD_BT_STATS_KEY = "flpsdk_upload_bluetooth_location_4_statistics";
    public static final int LOC_SOURCE_ZERO = 0;
    public static final int LOC_SOURCE_ONE = 1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int FIX_ZERO = 0;
    public static final int FIX_ONE = 1;
    public static final int FIX_TWO = 2;
    public static final int FIX_THREE = 3;
    public static final int FIX_FOUR = 4;
    public static final String TIME_MS_KEY = "time_ms";
}
