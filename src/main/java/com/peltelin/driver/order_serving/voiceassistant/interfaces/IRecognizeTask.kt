/*
 * Recognition task lifecycle: init returns a task, release ends it, and callbacks can be switched
 * on or off.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun init(): IRecognizeTask
    fun release()
    fun setNeedCallback(needCallback: Boolean)
}
