/*
 * Gson target for this DMC payload; type and text are read from JSON keys of the same names.
 */
package com.peltelin.driver.order_serving.push;

/** DMC 991010: type 1 shows the recommended-passenger floating bar with this text. */
public class RecommendPsgDmcMsg {
    public int type;
    public String text;
}
