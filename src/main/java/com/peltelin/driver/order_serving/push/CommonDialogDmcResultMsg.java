/*
 * Gson target for this DMC payload; its field names must match the JSON keys.
 */
package com.peltelin.driver.order_serving.push;

/** DMC 991008: type 1 carries the pickup intercept dialog as JSON. */
public class CommonDialogDmcResultMsg {
    public String oid;
    public int type;
    public String json;
}
