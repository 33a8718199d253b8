/*
 * Builds a calendar event from a notice, or returns null when the subtitle is empty or any time
 * field is missing.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.TextUtil

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtil.CalendarEvent? {
    return if (TextUtil.isEmpty(this?.subtitle) || this?.beginTime == null || this.duration == null || this.reminderSeconds == null) {
        null
    } else {
        // Seconds become milliseconds: beginTime 1000 and duration 600 give a start of 1,000,000
        // and an end of 1,600,000, and reminderSeconds 300 gives (1000 − 300) / 60 = 11.
        CalendarUtil.CalendarEvent(
            title = title ?: "",
            description = this.subtitle ?: "",
            startTime = this.beginTime!! * 1000,
            endTime = (this.beginTime!! + this.duration!!) * 1000,
            reminderMinutes = ((this.beginTime!! - this.reminderSeconds!!) / 60).toInt()
        )
    }
}
