/*
 * Rolls through text lines: setDataWithAnimation shows the first line and, when there are at least
 * two, schedules advance, which steps one line and reschedules itself every INTERVAL_MS. A tap
 * looks up the banner in data at currentIndex, so data must hold the banners in the same order as
 * the lines.
 */
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomeRewardInfo

/** Shows one line at a time and rolls up to the next every few seconds; a tap reports the banner on show. */
class VerticalCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val lineView = TextView(context).also { addView(it) }
    private var lines: List<CharSequence> = emptyList()
    private var itemClickListener: ((HomeRewardInfo.Data.Banner) -> Unit)? = null
    var data: List<HomeRewardInfo.Data.Banner>? = null
    var currentIndex = 0
        private set

    /**
     * Wraps at the end: with 3 lines, index 2 steps to (2 + 1) % 3 = 0.
     */
    private val advance = object : Runnable {
        override fun run() {
            show((currentIndex + 1) % lines.size, true)
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        setOnClickListener { data?.getOrNull(currentIndex)?.let { itemClickListener?.invoke(it) } }
    }

    fun setDataWithAnimation(newLines: List<CharSequence>?, animate: Boolean) {
        // Any pending step is dropped first, so repeated calls never run two timers.
        removeCallbacks(advance)
        lines = newLines.orEmpty()
        show(0, animate)
        // With one line, or none, nothing rolls; an empty list leaves the text null.
        if (lines.size > 1) postDelayed(advance, INTERVAL_MS)
    }

    fun setOnItemClickListener(listener: (HomeRewardInfo.Data.Banner) -> Unit) {
        itemClickListener = listener
    }

    private fun show(index: Int, animate: Boolean) {
        currentIndex = index
        lineView.text = lines.getOrNull(index)
        // Slides the line up from one of its own heights below into place, over 300 ms.
        if (animate) lineView.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f).apply { duration = 300 })
    }

    companion object {
        const val INTERVAL_MS = 3000L
    }
}
