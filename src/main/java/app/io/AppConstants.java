/*
 * Gathers the string keys, file-name prefixes, counter keys and numeric limits used by the app.io
 * package into one holder of public static final fields; it has no state and no methods. Every
 * field here is set from a literal or a constant expression, which makes it a compile-time
 * constant that Java copies into each class reading it. After changing a value, recompile all
 * users, or they keep the old one.
 */
package app.io;

public class AppConstants {
    /**
     * The values c, ce, a, l and nc reappear as the stems of the MAS_*_PREFIX strings, and all but
     * nc also reappear as the stems of the *_SEQ keys further down. Nothing in this class ties
     * them together, so each string has to be edited separately.
     */
    public static final String KEY_C = "c";
    public static final String KEY_CE = "ce";
    public static final String KEY_A = "a";
    public static final String KEY_L = "l";
    public static final String KEY_NC = "nc";
    public static final String KEY_M = "m";
    public static final String KEY_B = "b";
    public static final String MASSDK= "massdk";
    public static final String CP= "cp";
    public static final String MI= "mi";
    public static final String SMI= "smi";
    public static final String ASI= "asi";
    public static final String MID= "mid";
    public static final String AKEY= "akey";
    public static final String AST= "ast";
    public static final String DYC_PLUGIN= "dycplugin";
    public static final String OC= "oc";
    public static final String OT= "ot";
    public static final String LOCAL_ERROR = "localError";
    public static final String IS_RELEASE = "isRelease";
    public static final String IS_EMBED = "isEmbed";

    public static final String CON_STATE ="conState";

    public static final String REUSE_CON ="reuseCon";

    public static final String UO= "uo";
    public static final String GPSI= "gpsi";
    public static final String MSV= "msv";
    public static final String DE= "de";
    /**
     * Each prefix ends in an underscore, so appending an id needs no extra separator; for example,
     * MAS_C_PREFIX + 42 gives mas_c_42. MAS_OOM_PREFIX has no matching KEY_ constant.
     */
    public static final String MAS_L_PREFIX ="mas_l_";
    public static final String MAS_C_PREFIX ="mas_c_";
    public static final String MAS_A_PREFIX ="mas_a_";
    public static final String MAS_CE_PREFIX ="mas_ce_";
    public static final String MAS_NC_PREFIX ="mas_nc_";
    public static final String MAS_OOM_PREFIX ="mas_oom_";
    public static final String MAS_DE_PREFIX ="mas_de_";
    public static final String FLUTTER_SDK_VERSION_KEY = "masFlutterSDKVersion";

    public static final String ERR_TRACE = "errTrace";


    public static final String DP = "dp";


    public static final String SCHEME = "scheme";
    public static final String MSG_ID = "msgid";
    public static final String NI = "ni";
    public static final String PH = "ph";
    public static final String PPH = "pph";
    public static final String URL = "url";

    public static final String LOC = "loc";


    public static final String UCID = "ucid";
    public static final String CSS = "css";
    public static final String SS = "ss";

    public static final String SST = "sst";

    public static final String AN = "an";
    public static final String OAN = "oan";
    public static final String AV = "av";
    public static final String OV = "ov";
    public static final String OVN = "ovn";
    public static final String CH = "ch";
    public static final String PT = "pt";

    public static final String CCC = "ccc";

    public static final String SV= "sv";
    public static final String CVN= "cvn";
    public static final String CPUABI= "cpuabi";

    public static final String AVN= "avn";

    public static final String TYPE= "type";
    public static final String FILE_TYPE= "file_type";
    public static final String ERROR_CODE= "errorCode";

    public static final String STATE_CODE= "stateCode";

    public static final String INFO ="info";

    public static final String CITY_ID= "cityid";
    public static final String NAV= "nav";
    public static final String UID= "uid";

    public static final String UTK= "utk";
    public static final String UDID= "udid";
    public static final String IF= "if";

    public static final String OID= "oid";
    /**
     * OID_KEY holds the same string as OID, so lookups through either name reach the same entry.
     */
    public static final String OID_KEY= "oid";
    public static final String AL= "al";

    public static final String GLB= "glb";
    public static final String SCREENSHOTS ="screenshots";
    public static final String BP="bp";
    public static final String ADID="adid";
    public static final String DM="dm";
    public static final String IP="ip";
    public static final String LE="le";
    public static final String CARRIER="carrier";
    public static final String STATE="state";
    public static final String ISI="isi";
    public static final String COI="coi";
    /**
     * A standard charset name, accepted by String.getBytes(String) and new String(byte[], String).
     */
    public static final String UTF_8 = "UTF-8";
    public static final String LOGCAT="logcat";
    public static final String TAGS="tags";
    public static final String FLUTTER_PAGE_KEY ="tech_pub_flutter_page_en";
    public static final String BACKGROUND ="background";
    public static final String FOREGROUND ="forground";
    public static final String CLASS_KEY="class";
    public static final String UNKNOWN="UNKNOWN";
    public static final String PLATFORM_VERSION="platformVersion";
    public static final String METHOD="method";
    public static final String PROTOCOL_NAME="protocolName";

    public static final String  TIME="time";
    public static final String  SEQ_KEY="seq";

    public static final String TIME_ZONE = "timeZone";

    public static final String DCC = "dcc";

    /**
     * 30 * 1000 evaluates to 30000 milliseconds, or thirty seconds. TIMEOUT_MS below has the same
     * value but is a separate field, so changing one leaves the other as it is.
     */
    public static final int REQUEST_TIMEOUT_MS = 30 * 1000;
    public static final  String HTTPDNS= "httpdns";
    /**
     * Each *_SEQ key is a short key from the top plus the suffix _seq; for example, ce plus _seq
     * gives ce_seq.
     */
    public static final String CE_SEQ= "ce_seq";
    public static final String A_SEQ= "a_seq";
    public static final String L_SEQ= "l_seq";
    public static final String C_SEQ= "c_seq";


    public static final String RID="rid";
    public static final String UP="up";
    public static final String DOWN="down";
    public static final String NT= "nt";
    public static final String NT_APP_STATE= "nt_appState";

    /**
     * SEQS and SEQ_KEY both hold seq, so the two names can be used interchangeably as map keys.
     */
    public static final String SEQS= "seq";

    /**
     * Each limit key is the lower-case, underscore-separated form of its own field name.
     */
    public static final String UPPER_LIMIT_TRAFFIC_KEY="upper_limit_traffic_key";
    public static final String UPPER_LIMIT_DISK_DETECT_COUNT_EVENT_KEY="upper_limit_disk_detect_count_event_key";
    public static final String UPPER_LIMIT_CDN_DETECT_OVERLOAD="upper_limit_cdn_detect_overload";

    public static final String UPPER_LIMIT_SOCKET_KEY="upper_limit_socket_key";
    public static final String UPPER_LIMIT_THREAD_COUNT_EVENT_KEY="upper_limit_thread_count_event_key";
    public static final String UPPER_LIMIT_MEM_OVERLOAD="upper_limit_mem_overload";
    public static final String UPPER_LIMIT_CPU_OVERLOAD="upper_limit_cpu_overload";
    public static final String UPPER_LIMIT_LAG="upper_limit_lag";
    public static final String UPPER_LIMIT_NATIVE_CRASH="upper_limit_native_crash";
    public static final String UPPER_LIMIT_ANR="upper_limit_anr";
    public static final String UPPER_LIMIT_CRASH="upper_limit_crash";
    public static final String UPPER_LIMIT_CDN_DETECT_ODAY="upper_limit_cdn_detect_oday";

    public static final String TC = "tc";

    /**
     * 1024 * 1024 is 1,048,576 bytes. Because the field is an int, comparing it with a long file
     * length widens it without loss.
     */
    public static final int MAX_FILE_SIZE = 1024 * 1024; //1M
    public static final int TIMEOUT_MS = 30 * 1000;
    public static final String ISSUE="issue";

    /**
     * Both buffer sizes are 8 * 1024 = 8192 bytes, kept as separate fields so either can change
     * alone. FileUtils.copyStreamToFile uses its own 10240-byte buffer instead of either one.
     */
    public static final int BUFFER_SIZE = 8 * 1024;
    public static final int IO_BUFFER_SIZE = 8 * 1024;

    public static final String USID="usid";
    public static final String TRACE_ID="traceid";

    public static final String OMEGA = "omega";
    public static final String OMG_SNIPER = "OMGSniper";
    public static final String PATCH_VERSION = "patch_version";
    /**
     * Starts with a hyphen so it can be appended directly; for example, x + IMPROVE_SUFFIX gives
     * x-IMPROVE.
     */
    public static final String IMPROVE_SUFFIX = "-IMPROVE";

    public static final String FH = "fh";

    public static final String WAN_TYPE="wanType";
    /**
     * A bare file name with no directory part, so a caller has to resolve it against a directory
     * of its own.
     */
    public static final String REMOTE_CONF_FILE="remote.conf";

}
