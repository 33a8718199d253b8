/*
 * Shared int constants for small counts, a kibibyte and durations in milliseconds, where each
 * duration is built from the unit below it and so traces back to ONE_SECOND_MILLIS (1000).
 */
package common;

public class Constants {

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int TEN = 10;
    public static final int ONE_SECOND_MILLIS = 1000;
    public static final int TEN_SECONDS_MILLIS = 10 * ONE_SECOND_MILLIS;
    public static final int ONE_MINUTE_MILLIS = 60 * ONE_SECOND_MILLIS;
    public static final int FIVE_MINUTES_MILLIS = 5 * ONE_MINUTE_MILLIS;
    public static final int FIFTEEN_MINUTES_MILLIS = 15 * ONE_MINUTE_MILLIS;
    public static final int ONE_DAY_MILLIS = 24 * 60 * ONE_MINUTE_MILLIS;
    /**
     * Fourteen days is 14 * 86,400,000 = 1,209,600,000 ms, still under the int maximum of
     * 2,147,483,647; about 25 days or more would overflow int.
     */
    public static final int TWO_WEEKS_MILLIS = 14 * ONE_DAY_MILLIS;
    public static final int KIBIBYTE = 1024;
    public static final int ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
}
