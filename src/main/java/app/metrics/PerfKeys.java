package app.metrics;

/**
 * 性能监控数据KEY
 */
public interface PerfKeys {
    /**
     * 内存
     */
    String MEMORY_KEY = "mem";
    /**
     * 释放
     */
    String RELEASE_EVENT_KEY = "aoe_event_release";
    /**
     * 初始化
     */
    String INIT_EVENT_KEY = "aoe_event_init";
    /**
     * 时间
     */
    String TIME_KEY = "timec";
    /**
     * cpu
     */
    String CPU_KEY = "cpu";

    /**
     * 模块标签
     */
    String MODULE_TAG_KEY = "key_module_tag";
}
