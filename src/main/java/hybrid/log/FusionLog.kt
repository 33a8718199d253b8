package hybrid.log

/**
 * H5 容器日志打印工具
 */
object FusionLog {

    @JvmField
    var logger: FusionLogger? = null

    /**
     * 设置自定义日志实现
     *
     * @param fusionLogger 日志打印实现
     */
    fun setLogger(fusionLogger: FusionLogger) {
        logger = fusionLogger
    }

    /**
     * 不带标签的日志打印
     *
     * @param message 日志内容
     */
    @JvmStatic
    fun log(message: String = "") {
        emit("", message)
    }

    /**
     * 加了Fusion基础标签日志打印
     *
     * @param tag     日志标签，Post等
     * @param message 日志内容
     */
    @JvmStatic
    fun logTagged(tag: String = "", message: String = "") {
        emit(tag, message)
    }

    /**
     * 日志打印实现，加上 Fusion 前缀后传递到自定义的日志实现，未设置时不打印
     *
     * @param tag
     * @param message
     */
    private fun emit(tag: String = "", message: String = "") {
        val msgBuilder = StringBuilder()
        msgBuilder.append("[ Fusion ] ")
        msgBuilder.append(tag)
        msgBuilder.append(" : ")
        msgBuilder.append(message)
        // Logs nothing while no logger is set. Tag "Post" with message "ok" becomes "[ Fusion ]
        // Post : ok"; an empty tag keeps the " : " separator.
        logger?.log(msgBuilder.toString())
        msgBuilder.clear()
    }
}
