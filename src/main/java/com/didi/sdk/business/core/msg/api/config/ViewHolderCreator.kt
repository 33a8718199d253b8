/*
 * Factory contract that builds a possibly null view holder for a parent and view type, given a
 * callback that receives message-count changes.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup

import msgcount.MsgCount

interface ViewHolderCreator {
    fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: MsgCountCallback): ViewHolder?

    interface MsgCountCallback {
        /**
         * 需要监听MessageCount变化时，设置监控回调
         *
         * @param count [MsgCount]
         */
        fun onMsgCountChanged(count: MsgCount)
    }
}
