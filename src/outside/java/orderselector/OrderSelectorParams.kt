/*
 * Holds the request scene and operation type for an order selector as read-only properties.
 */
package orderselector

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

class OrderSelectorParams(
        val requestScene: RequestScene,
        val operationType: OperationType
)
