/*
 * Turns raw push bytes into typed payloads and delivers them on a chosen thread. onPushData asks
 * the subclass's parseData for a payload and passes any non-null result to dispatchMsg.
 * dispatchMsg wraps deliver, which is given the shared wire, in its own exception guard. It then
 * schedules that call by the thread mode mapped from getThreadMode, which is MAIN by default.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.thread.ThreadMode
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tools.utils.runInBackground
import com.didi.sdk.tools.utils.runOnMainThread
import com.squareup.wire.Wire

abstract class AbsDiPushListener<PayloadMsgType> : AbsPushRcvDataListener(), DiPushListener<PayloadMsgType> {

    /**
     * Shared by subclass parsers and passed into every deliver call.
     */
    protected val wire = Wire()

    companion object {
        private const val TAG = "AbsDiPushListener -> "
    }

    override fun getThreadMode(): DiPushListener.ThreadMode = DiPushListener.ThreadMode.MAIN

    final override fun getDispatchThreadMode(): ThreadMode =
        when (getThreadMode()) {
            DiPushListener.ThreadMode.BACKGROUND -> ThreadMode.BACKGROUND
            DiPushListener.ThreadMode.MAIN -> ThreadMode.MAIN
            DiPushListener.ThreadMode.ASYNC -> ThreadMode.ASYNC
        }

    final override fun getMsgType(): Int = msgTypeEnum.value

    /**
     * A null pushMessageType is reported as push type 0.
     */
    final override fun getPushType(): Int = pushMessageType?.value ?: 0

    final override fun onPushData(data: ByteArray?) {
        // Any Throwable from parsing is only logged, so a payload that fails to parse never
        // reaches deliver.
        try {
            if (!SpiDepsApi.isLogDisabled) SpiDepsApi.info(TAG, "push: ${getMsgType()}, ${getPushType()}")
            if (null != data) {
                parseData(data)?.let {
                    dispatchMsg(it)
                } ?: run {
                    SpiDepsApi.warn(TAG, "empty push msg")
                }
            } else SpiDepsApi.warn(TAG, "empty push data")
        } catch (e: Throwable) {
            SpiDepsApi.warn(TAG, "Failed to process push" + e.localizedMessage)
        }
    }

    /**
     * 对 action 的分发
     *
     * @param msg
     * @return 分发的任务
     */
    private fun dispatchMsg(msg: PayloadMsgType): () -> Unit {
        // Guarded separately because on MAIN or BACKGROUND the action may run after onPushData's
        // try block has already returned.
        val action: () -> Unit = {
            try {
                handleMessage(msg)
            } catch (e: Exception) {
                SpiDepsApi.warn(TAG, "Exception is handling push. " + e.localizedMessage)
            }
        }

        // ASYNC falls to the else branch and runs synchronously on the calling thread.
        when (getDispatchThreadMode()) {
            ThreadMode.MAIN -> runOnMainThread(action)
            ThreadMode.BACKGROUND -> runInBackground(action)
            else -> action.invoke()
        }

        return action
    }

    abstract fun parseData(data: ByteArray): PayloadMsgType?

    /**
     * Delivers the message together with [wire].
     *
     * @param msg msg to be delivered
     */
    private fun handleMessage(msg: PayloadMsgType) {
        deliver(wire, msg)
    }
}
