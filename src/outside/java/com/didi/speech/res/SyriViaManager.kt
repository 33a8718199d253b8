/*
 * Holds one lazily created, app-wide entry point for speech resources. init keeps the application
 * context, turns on tracing, sets up the resource store and starts the download manager. Each load
 * method reads a stored record by type and requests a download when its file is absent and
 * downloading is allowed. It then logs the elapsed time and returns the record it read.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import tracing.Tracer
import java.io.File

class SyriViaManager private constructor() {
    companion object {
        val instance: SyriViaManager by kotlin.lazy { SyriViaManager() }
    }

    /**
     * Set only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // hold an Activity.
        appContext = context.applicationContext
        Tracer.setEnabled(true)
        SpeechResSP.getInstance().init(context)
        Tracer.log("speech res init")
        SpeechResDownloadManager.getInstance().init(context)
        SpeechResDownloadManager.getInstance().start()
    }

    fun loadAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val ts = System.currentTimeMillis()
        val res = SpeechResSP.getInstance().getAssistantRes(resType)
        // The record returned is the one read before any download request, so its file may still
        // be missing; callers pass needDownload=false to look it up without downloading.
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.getInstance().download(resType)
        }
        val t = System.currentTimeMillis() - ts
        Tracer.log("$resType: get assistant res cost:$t")
        return res
    }

    fun loadTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val ts = System.currentTimeMillis()
        val res = SpeechResSP.getInstance().getTtsRes(resType)
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.getInstance().download(resType)
        }
        val t = System.currentTimeMillis() - ts
        Tracer.log("$resType: get tts res cost:$t")
        return res
    }
}
