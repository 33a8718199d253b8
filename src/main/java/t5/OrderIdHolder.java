/*
 * Exposes only an order id, with the same getter signature that OrderContext declares.
 */
package t5;

public interface OrderIdHolder {
    String getOrderId();
}
