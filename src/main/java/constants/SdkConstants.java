/*
 * Central table of fixed values: version strings, string keys, small integer options, result codes
 * and negative error codes. It holds no state and no methods. Every member is a compile-time
 * constant, so code that uses one gets the value copied in at compile time, and changing a value
 * here means recompiling that code.
 */
package constants;

public class SdkConstants {
    /**
     * Each version string pads every part to two digits, so any two of them compare under
     * String.compareTo in the same order as their numbers. They are listed newest first.
     */
    public static final String VERSION_01_00_78 = "01.00.78";
    public static final String VERSION_01_00_77 = "01.00.77";
    public static final String VERSION_01_00_74 = "01.00.74";
    public static final String VERSION_01_00_70 = "01.00.70";
    public static final String VERSION_01_00_59 = "01.00.59";
    @SuppressWarnings("unused")
    public static final String VERSION_01_00_58 = "01.00.58";
    @SuppressWarnings("unused")
    public static final String VERSION_01_00_57 = "01.00.57";
    public static final String VERSION_01_00_56 = "01.00.56";
    public static final String VERSION_01_00_55 = "01.00.55";
    public static final String VERSION_01_00_54 = "01.00.54";
    public static final String VERSION_01_00_53 = "01.00.53";
    public static final String VERSION_01_00_18 = "01.00.18";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_11 = "01.00.11";

    /**
     * Each key constant holds the literal key text. Renaming a constant is harmless, but editing
     * its string changes the key that readers and writers of the data must agree on.
     */
    public static final String VENDOR_PAY_ALIAS_TYPE_KEY = "vendorPayAliasType";

    /**
     * The OPTION values are plain consecutive integers from 0 to 4.
     */
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;

    public static final String PACKAGE_NAME_KEY = "packageName";
    public static final String SRC_PACKAGE_NAME_KEY = "srcPackageName";
    public static final String HOST_PACKAGE_NAME_KEY = "hostPackageName";
    public static final String JAR_VERSION_CODE_KEY = "jarVersionCode";
    /**
     * Deprecated keys still compile, but each use raises a deprecation warning.
     */
    @Deprecated
    public static final String CALLBACK_KEY = "callback";
    public static final String RESULT_CODE_KEY = "resultCode";
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String ERROR_DESC_KEY = "errorDesc";
    public static final String RESULT_KEY = "result";
    public static final String IS_CREATE_SSD_KEY = "isCreateSSD";
    @Deprecated
    public static final String VENDOR_PAY_STATUS_KEY = "vendorPayStatus";
    public static final String VENDOR_PAY_NAME_KEY = "vendorPayName";
    public static final String VENDOR_PAY_STATUS_FROM_VENDOR_KEY = "vendorPayStatusFromVendor";
    public static final String INTERFACE_ID_KEY = "interfaceId";
    /**
     * Holds the same text as INTERFACE_ID_KEY, so both constants address one and the same entry.
     */
    public static final String INTERFACE_ID_ALT_KEY = "interfaceId";
    @Deprecated
    public static final String CARD_NUMBER_KEY = "cardNumber";
    public static final String CARD_NUMBER_FROM_VENDOR_KEY = "cardNumberFromVendor";
    public static final String SE_MANUFACTURER_KEY = "seManufacturer";
    public static final String NFC_ENABLE_KEY = "nfcEnable";
    public static final String MAX_CARD_NUM_REACHED_KEY = "maxCardNumReached";
    public static final int CODE_0 = 0;
    public static final int CODE_4001 = 4001;
    public static final int CODE_79 = 79;

    /**
     * Both constants equal -1, so a received -1 cannot tell which of the two was meant.
     */
    public static final int ERR_NEG1_A = -1;
    public static final int ERR_NEG1_B = -1;

    public static final int ERR_NEG2 = -2;

    public static final int ERR_NEG3 = -3;
    public static final int ERR_NEG4 = -4;
    public static final int ERR_NEG5 = -5;
    public static final int ERR_NEG6 = -6;
    public static final int ERR_NEG7 = -7;
    public static final int ERR_NEG8 = -8;
    public static final int ERR_NEG9 = -9;
    public static final int ERR_NEG10 = -10;
    public static final int ERR_NEG11 = -11;
    public static final int ERR_NEG12 = -12;
    public static final int ERR_NEG13 = -13;
    /**
     * It is declared before ERR_NEG14, but only the values matter. Together the negative codes
     * cover -1 to -15 without gaps.
     */
    public static final int ERR_NEG15 = -15;
    public static final int ERR_NEG14 = -14;
}
