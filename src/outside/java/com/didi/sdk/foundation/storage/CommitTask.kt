/*
 * Commits a SharedPreferences editor synchronously and, when a callback is given, posts the
 * boolean result to it through UiThreadHandler; as a () -> Unit it can run wherever a plain
 * function is expected.
 */
package com.didi.sdk.foundation.storage

import android.content.SharedPreferences
import com.didi.sdk.tools.utils.UiThreadHandler

internal class CommitTask (private val editor: SharedPreferences.Editor, private val callback: Storage.CommitCallback?) : () -> Unit {

    override fun invoke() {
        commitAndNotify()
    }

    fun commitAndNotify() {
        val committed = editor.commit()
        this.callback?.run {
            // Hand the commit result to the callback through the handler
            UiThreadHandler.post {
                this@run.onCommit(committed)
            }
        }
    }
}
