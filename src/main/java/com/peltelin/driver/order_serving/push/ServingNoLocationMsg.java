/*
 * Gson target for this DMC payload, carrying the order's id and status code.
 */
package com.peltelin.driver.order_serving.push;

/** DMC 991005: the server has no location from the driver serving this order. */
public class ServingNoLocationMsg {
    public String oid;
    public int orderStatus;
}
