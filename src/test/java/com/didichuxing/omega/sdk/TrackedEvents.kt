/*
 * Turns the lines logged under the Tracker tag into events whose name and parameter values tests
 * can assert.
 */
package com.didichuxing.omega.sdk

import org.robolectric.shadows.ShadowLog

/** An event as the tracker stand-in logged it: its name and its params' logged values. */
class TrackedEvent(val name: String, private val params: String) {
    /**
     * Matches key= after "{" or a space and captures up to the next comma or "}". For "{a=1, b=2}"
     * with key b it gives "2". An absent key gives null, and an empty value gives "".
     */
    operator fun get(key: String): String? = Regex("[{ ]${Regex.escape(key)}=([^,}]*)").find(params)?.groupValues?.get(1)
}

/**
 * Each log line is split at its first space into the event name and the printed parameter map.
 */
fun trackedEvents() = ShadowLog.getLogsForTag("Tracker").map { TrackedEvent(it.msg.substringBefore(' '), it.msg.substringAfter(' ')) }
