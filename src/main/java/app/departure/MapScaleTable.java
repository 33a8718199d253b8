/*
 * Holds a fixed lookup from codes 1 through 10 to integer values, plus two delay constants
 * returned by plain getters. Nothing is read from configuration and no state ever changes, so
 * every call with the same code gives the same answer.
 */
package app.departure;

/**
 * DESC 根据code获取对应的数值
 */

public class MapScaleTable {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    public static final int SHORT_DELAY = 30;
    public static final int LONG_DELAY = 120;

    /**
     * Values do not follow the order of the codes. Codes 4 and 5 both map to 95, so a value does
     * not identify a single code.
     */
    public static final int CODE_1_VALUE = 85;
    public static final int CODE_2_VALUE = 90;
    public static final int CODE_3_VALUE = 100;
    public static final int CODE_4_VALUE = 95;
    public static final int CODE_5_VALUE = 95;
    public static final int CODE_6_VALUE = 75;
    public static final int CODE_7_VALUE = 70;
    public static final int CODE_8_VALUE = 65;
    public static final int CODE_9_VALUE = 73;
    public static final int CODE_10_VALUE = 74;

    public static int getShortDelay() {
        return SHORT_DELAY;
    }

    public static int getLongDelay() {
        return LONG_DELAY;
    }

    /**
     * Each listed code returns its fixed value. Any code outside 1–10 returns 0, and since no
     * listed code maps to 0, a 0 result marks an unknown code. Example: getValueForCode(3) gives
     * 100, while getValueForCode(11) gives 0.
     */
    public static int getValueForCode(int code) {
            switch (code) {
                case CODE_1:
                    return CODE_1_VALUE;
                case CODE_2:
                    return CODE_2_VALUE;
                case CODE_3:
                    return CODE_3_VALUE;
                case CODE_4:
                    return CODE_4_VALUE;
                case CODE_5:
                    return CODE_5_VALUE;
                case CODE_6:
                    return CODE_6_VALUE;
                case CODE_7:
                    return CODE_7_VALUE;
                case CODE_8:
                    return CODE_8_VALUE;
                case CODE_9:
                    return CODE_9_VALUE;
                case CODE_10:
                    return CODE_10_VALUE;
                default:
                    return 0;
            }
    }
}
