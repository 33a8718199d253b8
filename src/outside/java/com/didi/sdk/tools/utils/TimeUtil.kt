/*
 * Static helpers that read the clock and format times. currentTimeSeconds and currentTimeMillis
 * both start from System.currentTimeMillis() and rescale it around the 1e11 threshold. formatNow
 * feeds the millis reading to formatTime, which builds a new SimpleDateFormat on every call.
 * isSameDay and toDayHourMinute split an instant into calendar fields: the first in a fixed
 * GMT+08:00 zone, the second in the device zone.
 */
package com.didi.sdk.tools.utils

import clock.ClockSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object TimeHelper {
        private const val millisPerSecond = 1000
        /**
         * 1e11 is a Double, so both clock readers compare a widened Long against it. A reading of
         * exactly 1e11 is left unchanged by both, since one needs greater-than and the other
         * less-than.
         */
        private const val maxMillisThreshold = 1e11

        /**
         * Patterns for formatTime. Characters outside A–Z and a–z, such as the CJK ones, pass into
         * the output as literal text.
         */
        const val dateTimeMillisPattern = "yyyy-MM-dd HH:mm:ss.SSS"
        const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
        const val yearMonthDayPattern = "yyyy年MM月dd日"
        const val monthDayPattern = "MM月dd日"
        const val minuteSecondPattern = "mm分ss秒"
        const val datePattern = "yyyy-MM-dd"
        const val hourMinutePattern = "HH:mm"
        const val monthDayHourMinutePattern = "MM月dd日 HH:mm"
        const val dashMonthDayHourMinutePattern = "MM-dd HH:mm"
        const val dashMonthDaySecondPattern = "MM-dd HH:mm:ss"
        const val slashMonthDayHourMinutePattern = "MM/dd HH:mm"

        /**
         * The result is whatever ClockSource.hourMinute() returns, turned into text with
         * toString().
         */
        @JvmStatic
        fun currentHourMinute(): String? {
            return ClockSource.hourMinute().toString()
        }

        // Values above the threshold are taken as milliseconds and reduced to seconds
        @JvmStatic
        fun currentTimeSeconds(): Long {
            // Milliseconds are divided down to seconds, so 1_700_000_000_000 returns
            // 1_700_000_000. The comparison against the Double threshold widens the Long.
            var currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis > maxMillisThreshold) {
                currentTimeMillis /= millisPerSecond
            }
            return currentTimeMillis
        }

        // Values below the threshold are taken as seconds and raised to milliseconds
        @JvmStatic
        fun currentTimeMillis(): Long {
            // This returns milliseconds. The multiplication only runs if the clock reads below
            // 1e11.
            var currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis < maxMillisThreshold) {
                currentTimeMillis *= millisPerSecond
            }
            return currentTimeMillis
        }

        /**
         * Both arguments are epoch milliseconds. Two separate calendars are used so that setting
         * one input does not overwrite the other's fields.
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            // The zone is fixed at GMT+08:00 whatever the device zone, so 23:30 and 00:30 there
            // count as different days.
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1

            val calendar2 = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2

            // The year is compared along with the day of year, since DAY_OF_YEAR alone would match
            // 5 January of two different years.
            return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                    calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
        }

        @JvmStatic
        fun toDayHourMinute(time: Long): IntArray? {
            // This uses the device default zone, unlike isSameDay. The result is never null.
            val calendar = Calendar.getInstance()
            // The result holds day of month (1–31), hour of day (0–23) and minute (0–59), so 1:05
            // pm on the 9th gives [9, 13, 5].
            calendar.timeInMillis = time

            return intArrayOf(
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        }

        /**
         * A null or empty format short-circuits to an empty string before any SimpleDateFormat is
         * built.
         */
        @JvmStatic
        fun formatTime(millis: Long, format: String?): String? {
            // A new SimpleDateFormat is built each call with the default locale. An invalid
            // pattern throws IllegalArgumentException.
            return if (TextUtil.isEmpty(format)) {
                ""
            } else SimpleDateFormat(format).format(Date(millis))
        }

        @JvmStatic
        fun formatNow(format: String?): String? {
            // The instant comes from currentTimeMillis(), so it passes through the same threshold
            // rule before it is formatted.
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * Integer division drops leftover milliseconds, so 1999 ms counts as 1 s.
         */
        @JvmStatic
        fun formatDuration(millis: Long): String {
            // Hours are dropped: 3_725_000 ms is 3725 s, and 62 minutes modulo 60 gives "02:05".
            val totalSeconds = millis / millisPerSecond
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }
}
