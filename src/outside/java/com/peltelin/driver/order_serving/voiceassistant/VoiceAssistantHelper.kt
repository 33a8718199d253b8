/*
 * Gives callers one place to reach the shared audio source and to create, drive and release
 * recognition tasks. A task is created and initialised in one step, recognize and setNeedCallback
 * forward to it, and releaseTask ends it. Every task-taking method accepts null and then does
 * nothing, so callers may pass a task reference that was never created.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

/**
 * 语音助手辅助类，提供一些方便调用的方法
 */
object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    /**
     * 获取语音数据源的实例
     */
    fun getVoiceDataSource(): IVoiceDataSource? {
        return DefaultAudioSource.getInstance()
    }

    /**
     * 创建语音识别任务并完成初始化
     */
    fun createRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // The result of init is what is returned, so callers get a task that is already
        // initialised.
        return AssistantRecognizeTask(callback).init()
    }

    /**
     * 释放语音识别任务
     */
    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

    /**
     * 语音识别
     */
    fun recognize(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        task?.recognize(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * 设置是否需要回调
     */
    fun setNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }
}
