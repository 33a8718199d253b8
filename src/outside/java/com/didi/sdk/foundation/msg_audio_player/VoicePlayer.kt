/*
 * Resolves a voice URL into audio bytes and hands them to listeners, reading from VoiceCache when
 * possible and downloading otherwise. A PlayVoiceListener set via setPlayVoiceListener goes first:
 * if its onCache returns true, the VoiceCallback is skipped. Before a download the URL is marked
 * loading in VoiceCache, and the mark is cleared when the response arrives.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.VoicePlayApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil

class VoicePlayer(var listener: VoiceCallback? = null) {

    private var mPlayVoiceListener: PlayVoiceListener? = null

    @JvmOverloads
    fun playVoiceInternal(
        msgId: String? = null, voiceUrl: String?,
        @VoicePlayApi.Priority priority: Int = 3,
        extInfo: String? = null, isMemoryCache: Boolean = true) {

        // An empty or null URL ends here, and only the PlayVoiceListener hears of it.
        if (TextUtil.isEmpty(voiceUrl)) {
            if (mPlayVoiceListener != null) {
                mPlayVoiceListener!!.onError()
            }
            return
        }


        // A URL the cache reports as playing is dropped with no callback at all.
        if (VoiceCache.getInstance().isPlaying(voiceUrl)) return


        if (VoiceCache.getInstance().isCached(voiceUrl)) {
            // 本地缓存中存在，不用去请求网络获取
            if (mPlayVoiceListener != null) {
                val recordBytes =VoiceCache.getInstance().getBytes(voiceUrl)
                // True means the listener consumed the bytes; false falls through to the
                // VoiceCallback.
                if (mPlayVoiceListener!!.onCache(voiceUrl, msgId, recordBytes, priority, extInfo)) {
                    return
                }
            }
            // Bytes are read again here because recordBytes exists only when a PlayVoiceListener
            // is set.
            listener?.onVoiceCached(
                voiceUrl, msgId,
                VoiceCache.getInstance().getBytes(voiceUrl), priority, extInfo,
            )
            return
        }

        // The loading mark, value 1, is set before the request starts and is removed only in
        // onReceiveResponse.
        VoiceCache.getInstance().markLoading(voiceUrl, 1)

        // 文件未下载时，开始下载
        val request = VoiceRequest()
        val callback: NetRequestCallback<ByteArray?> = object : NetRequestCallback<ByteArray?>() {
            // This voiceUrl parameter shadows the outer one and is the key the bytes are saved and
            // cleared under.
            override fun onReceiveResponse(voiceUrl: String?, bytes: ByteArray?) {
                VoiceCache.getInstance().saveVoice(voiceUrl, bytes, isMemoryCache)
                VoiceCache.getInstance().clearLoading(voiceUrl) // 先去掉loading状态，再通知外面
                VoiceCache.getInstance().apply {
                    // While the cache holds a pending callback for this URL, neither listener is
                    // notified from here.
                    if (!hasPendingCallback(voiceUrl)) {
                        if (mPlayVoiceListener?.onCache(voiceUrl, msgId, bytes, priority,extInfo) != true) {
                            listener?.onVoiceReceived(voiceUrl, msgId, bytes, priority,extInfo)
                        }
                    }
                }
                VoiceCache.getInstance().clearLoading(voiceUrl)
            }

            // A failed download reaches only the PlayVoiceListener, leaving the loading mark in
            // place.
            override fun onReceiveError(voiceUrl: String?, response: BaseNetResponse) {
                mPlayVoiceListener?.onError()
            }
        }
        // Nothing is returned, so the outcome arrives only through the callback above.
        request.request(callback, voiceUrl!!)
    }

    /**
     * Replaces any earlier listener; an in-flight download reads the field when its response
     * arrives, so it sees the newest one.
     */
    fun setPlayVoiceListener(playVoiceListener: PlayVoiceListener) {
        mPlayVoiceListener = playVoiceListener
    }


}
