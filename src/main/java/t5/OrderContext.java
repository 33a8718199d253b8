/*
 * Exposes an order's id together with its search id and driver id, all as strings.
 */
package t5;

public interface OrderContext {
    String getOrderId();
    String getSearchId();
    String getDriverId();
}
