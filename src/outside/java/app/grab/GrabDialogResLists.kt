/*
 * Holds two fixed orderings of grab dialog steps and returns one by dispatch type; both start with
 * CHECK_INTERCEPT_STATUS. getOrders hands back the stored list itself rather than a copy.
 */
package app.grab

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class GrabDialogResLists {

    companion object OrderSelector {

        private val GRAB_NORMAL_ORDER = arrayListOf<GrabDialogRes>(
                GrabDialogRes.CHECK_INTERCEPT_STATUS,
                GrabDialogRes.GRAB_NORMAL,
                GrabDialogRes.PK)


        /**
         * This ordering replaces GRAB_NORMAL and PK with GRAB_NUTUAL_SELECTION, then
         * ASK_IF_PSG_AGREE followed by QUERY_IF_PSG_AGREE.
         */
        private val GRAB_NUTUAL_SELECTION_ORDER = arrayListOf<GrabDialogRes>(
                GrabDialogRes.CHECK_INTERCEPT_STATUS,
                GrabDialogRes.GRAB_NUTUAL_SELECTION,
                GrabDialogRes.ASK_IF_PSG_AGREE,
                GrabDialogRes.QUERY_IF_PSG_AGREE
        )

        // Dispatch type 1 uses the mutual-selection dialog sequence, any other type the normal one.
        fun getOrders(orderDispatchType: Int) =
                if (orderDispatchType == 1) {
                    GRAB_NUTUAL_SELECTION_ORDER
                } else {
                    GRAB_NORMAL_ORDER
                }

    }


}
