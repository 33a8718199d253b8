/*
 * Payment-side constants: int result and error codes (zero, positive and negative), dotted version
 * strings, and string key names such as errorCode, packageName and callback, all fixed at compile
 * time.
 */
package pay.params;

public class PayParams {
    public static final int CODE_ONE = 1;
    public static final int CODE_FOUR = 4;
    public static final int CODE_4001 = 4001;
    public static final int CODE_THIRTY_SIX = 36;
    public static final int ERROR_CODE_MINUS_FOUR = -4;
    public static final int ERROR_CODE_MINUS_FIVE = -5;
    public static final int ERROR_CODE_MINUS_ONE = -1;
    /**
     * Same value as ERROR_CODE_MINUS_ONE, so code that compares a code by value cannot tell which
     * of the two it got.
     */
    public static final int ERROR_CODE_MINUS_ONE_ALT = -1;
    public static final int ERROR_CODE_MINUS_TWO = -2;
    public static final int ERROR_CODE_MINUS_THREE = -3;
    /**
     * CODE_ZERO below also equals 0, so both names match the same code.
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * Every part of these version strings is two digits, so string order matches numeric order:
     * 01.00.02 < 01.00.19 < 01.00.31 < 01.00.35.
     */
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_35 = "01.00.35";
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    public static final String ERROR_DESC = "errorDesc";
    public static final int CODE_ZERO = 0;
    public static final String ERROR_CODE = "errorCode";
    public static final String HOST_PACKAGE_NAME = "hostPackageName";
    public static final String PACKAGE_NAME = "packageName";
    public static final String INTERFACE_ID = "interfaceId";
    /**
     * Holds the same string as INTERFACE_ID, so both refer to one key.
     */
    public static final String INTERFACE_ID_ALT = "interfaceId";
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final int ERROR_CODE_MINUS_SIX = -6;
    public static final int ERROR_CODE_MINUS_SEVEN = -7;
    public static final int ERROR_CODE_MINUS_EIGHT = -8;
    public static final String CALLBACK = "callback";
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String RESULT = "result";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
}
