package app.log2;

/**
 * 日志监听器
 */
public interface LogListener {
    /**
     * 信息
     */
    int LEVEL_INFO = 1;
    /**
     * 警告
     */
    int LEVEL_WARN = 2;
    /**
     * 错误
     */
    int LEVEL_ERROR = 3;

    /**
     * 打印日志
     *
     * @param level   等级
     * @param message 信息
     */
    void onLog(int level, String message);
}
