/*
 * Checks OrderSortTypeDialog shown through a FragmentActivity's fragment manager. Confirming
 * reports the chosen sort type and its index to the listener and removes the dialog, while
 * cancelling removes it without any report. Fragment transactions and clicks take effect on the
 * main looper, so the helper idles it after showing and the test idles it again after each click
 * before asserting.
 */
package orderrank

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderSortTypeDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val types = listOf(OrderSelectorSortType(1, "Nearest first"), OrderSelectorSortType(2, "Newest first"))
    private val picked = ArrayList<Pair<OrderSelectorSortType, Int>>()
    /**
     * Records every pick, so a confirm and a cancel can be told apart by the list's size.
     */
    private val listener = object : OrderSortTypeDialog.SelectedListener {
        override fun onItemSelected(item: OrderSelectorSortType, index: Int): Result<Unit> {
            picked.add(item to index)
            return Result.success(Unit)
        }
    }

    private fun show() = OrderSortTypeDialog.showDialog(activity.supportFragmentManager, types, listener).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmReportsThePickAndCancelOnlyCloses() {
        val dialog = show()
        // Selecting index 1 means the report must carry the second type, "Newest first", together
        // with 1.
        dialog.setSelection(1)
        dialog.requireDialog().findViewById<android.view.View>(R.id.confirmBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(types[1] to 1), picked)
        assertFalse(dialog.isAdded)

        // A fresh dialog from the same manager must show again after the first one was removed.
        val again = show()
        assertTrue(again.requireDialog().isShowing)
        again.requireDialog().findViewById<android.view.View>(R.id.cancelBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still one entry, so cancelling must not call the listener.
        assertEquals(1, picked.size)
        assertFalse(again.isAdded)
    }
}
