/*
 * Every callback carries the task's id; onProgress also passes audio bytes and a text position.
 */
package kp

/** Told how each speech task goes. */
interface TaskLifecycleCallback {
    fun onStart(taskId: Int)
    fun onProgress(taskId: Int, audioData: ByteArray, textPosition: Int)
    fun onCancel(taskId: Int)
    fun onFinish(taskId: Int)
    fun onError(taskId: Int)
}
