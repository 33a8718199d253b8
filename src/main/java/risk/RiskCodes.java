/*
 * Integer codes for the risk module, held as public static final constants that callers compare
 * against; the class has no behaviour of its own.
 */
package risk;

public class RiskCodes {

    /**
     * These are compile-time constants, so they are inlined into callers, and changing a value
     * means recompiling those callers.
     */
    public static final int code4 = 4;

    public static final int code303 = 303;

    public static final int code201 = 201;

    public static final int codeMinusOne = -1;

    public static final int code102 = 102;

    public static final int code12 = 12;

    public static final int code6 = 6;

    public static final int code19 = 19;

    public static final int code1 = 1;

    public static final int code2 = 2;

    public static final int code101 = 101;

    public static final int code16 = 16;

    public static final int code15 = 15;

    public static final int code11 = 11;

    public static final int code20 = 20;

    public static final int code17 = 17;

    /**
     * Holds the same value 1 as code1, so the two can't both be case labels in one switch, and a
     * received 1 matches either one.
     */
    public static final int code1Alt = 1;

    public static final int code8 = 8;

    public static final int codeMinusTwo = -2;

    public static final int code13 = 13;

    public static final int code18 = 18;

    public static final int code14 = 14;

    public static final int code26 = 26;

    public static final int code3 = 3;

    public static final int code7 = 7;

    public static final int code28 = 28;

    public static final int code302 = 302;

    public static final int code88 = 88;

    public static final int code5 = 5;

    public static final int code10 = 10;

    public static final int code202 = 202;

    public static final int code104 = 104;

    public static final int code103 = 103;

    public static final int code301 = 301;
}
