/*
 * Shared string constants that name request and payload keys, plus a charset name and a
 * file-provider authority suffix. Most values are short wire keys that differ from their constant
 * names, so code that reads raw data must match on the strings here.
 */
package feedback.util;

public class ParamKeys {

    public static final String CUSTOM_INFO = "custom_info";

    public static final String SEQ = "seq";
    public static final String BUSINESS_ID = "businessId";
    public static final String OMEGA_SDK = "omegasdk";

    public static final String DEST_LEVEL = "si";
    public static final String APP_NAME = "an";
    public static final String OS_TYPE = "ot";
    public static final String PLATFORM_TYPE = "pt";
    /**
     * A charset name, not a parameter key.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String MESSAGE_ID = "msgid";
    public static final String REQUEST_ID = "rid";
    public static final String SIM_MI = "smi";
    public static final String IMSI = "imsi";
    public static final String MI = "mi";
    public static final String FEEDBACK_SEQ = "f_seq";
    public static final String HUI_UID = "huiduid";
    public static final String PHONE_CODE = "pcc";
    public static final String LANGUAGE = "lang";
    public static final String USER_ID = "uid";
    public static final String CARRIER = "carrier";
    public static final String NETWORK_TYPE = "nt";
    public static final String CITY_ID = "cityId";

    public static final String SCREEN_SIZE = "ss";
    public static final String APP_VERSION = "av";
    public static final String APP_VERSION_NAME = "avn";
    public static final String OS_VERSION = "ov";
    public static final String OS_VERSION_NAME = "ovn";
    public static final String IS_DEBUG = "isDebug";
    /**
     * It begins with a dot, so appending it to a package name gives a dotted authority.
     */
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".mas.feedback.fileProvider";

    public static final String SCREENSHOTS = "screenshots";
    public static final String LOGCAT = "logcat";
    public static final String COUNTRY_CODE = "ccc";
    public static final String MODEL = "m";
    public static final String B_PARAM = "b";

    /**
     * Both order-id constants hold the same string, so either one writes the same entry.
     */
    public static final String ORDER_ID = "oid";
    public static final String ORDER_ID_ALT = "oid";
    public static final String NAV = "nav";
}
