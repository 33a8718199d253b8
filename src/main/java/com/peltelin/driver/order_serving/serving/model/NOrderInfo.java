/*
 * A plain holder of the order's id, its status code and whether arrival may be applied for, with
 * two checks over them.
 */
package com.peltelin.driver.order_serving.serving.model;

/** The order the driver is serving. */
public class NOrderInfo {
    public static final int STATUS_STARTED = 4;

    public String mOrderId;
    public int mStatus;
    public boolean mArrivedEnabled;

    /**
     * True only for status 4; any other code, including later ones, gives false.
     */
    public boolean isOrderStarted() {
        return mStatus == STATUS_STARTED;
    }

    public boolean isArrivedEnabled() {
        return mArrivedEnabled;
    }
}
