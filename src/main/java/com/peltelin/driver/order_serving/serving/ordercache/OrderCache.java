/*
 * One shared holder whose order is replaced whole, so readers get either the old or the new
 * NOrderInfo object.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

/** The order being served, kept by the order module; null when there is none. */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();
    /**
     * volatile makes a set on one thread visible to readers on other threads; the fields inside
     * NOrderInfo are not covered by it.
     */
    private volatile NOrderInfo orderInfo;

    /**
     * Created eagerly when the class loads, so every caller gets the same instance.
     */
    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public NOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(NOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
