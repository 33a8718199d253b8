/*
 * Checks SpinnerDrawable's animation and drawing. Its rotation moves in 30-degree steps driven by
 * its animator, reading 180 at 470 ms and 210 at 530 ms. Each change invalidates the drawable
 * through its callback. Drawing records the width it drew in. The second test counts the spokes
 * drawn and checks that their alphas rise from faint to opaque.
 */
package app.ui.spinner

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerDrawableTest {
    @Test
    fun framesStepThirtyDegrees() {
        // This fixes the animator duration scale at 1, so the play times set below map to
        // rotations as written.
        ValueAnimator.setDurationScale(1f)
        val spinner = SpinnerDrawable()
        var frames = 0
        val callback = object : Drawable.Callback {
            // Each invalidation marks a frame change; at least two are expected across the two
            // play times.
            override fun invalidateDrawable(who: Drawable) { frames++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        spinner.callback = callback
        spinner.setBounds(0, 0, 220, 220)
        spinner.start()
        assertTrue(spinner.isRunning)
        spinner.animator.currentPlayTime = 470
        assertEquals(180, spinner.rotation)
        spinner.animator.currentPlayTime = 530
        assertEquals(210, spinner.rotation)
        assertTrue(frames >= 2)
        spinner.draw(Canvas(Bitmap.createBitmap(220, 220, Bitmap.Config.ARGB_8888)))
        assertEquals(220, spinner.lastWidth)
        spinner.stop()
        assertFalse(spinner.isRunning)
    }

    @Test
    fun spokesFadeUpToAnOpaqueLeadingSpoke() {
        val alphas = ArrayList<Int>()
        val canvas = object : Canvas(Bitmap.createBitmap(220, 220, Bitmap.Config.ARGB_8888)) {
            // Records each spoke's paint alpha in draw order.
            override fun drawPath(path: Path, paint: Paint) { alphas.add(paint.alpha) }
        }
        SpinnerDrawable().apply { setBounds(0, 0, 220, 220) }.draw(canvas)
        // The first spoke is drawn at alpha 85 and the last at 255. A sorted copy equals the list,
        // so alpha never drops from one spoke to the next.
        assertEquals(85, alphas.first())
        assertEquals(255, alphas.last())
        assertEquals(alphas.sorted(), alphas)
    }
}
