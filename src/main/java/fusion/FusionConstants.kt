/*
 * Shared top-level constants for the fusion package: a base user-agent string, string error codes,
 * keys and event names for sensitive URL parameter monitoring and offline update broadcasts,
 * custom response header values that mark where data came from, cache layout and sizing values,
 * cache source type numbers, component keys, and a JavaScript template for performance reporting.
 * A cache entry has two elements, with metadata at index 0 and body at index 1. The performance
 * template has eight %s slots filled in order: the load time goes in unquoted and the other seven
 * inside single quotes, so formatting it needs exactly eight arguments.
 */
package fusion

/**
 * 基础UA，后续基于这个UA追加内容
 * */
const val FUSION_UA: String = "FusionKit/2.0.0"

const val TRACE_ID_LENGTH: Int = 11

/*
* 错误码
* */
const val ERROR_CODE_NO_MODULE: String = "403"
/**
 * These codes are strings, not numbers, and they do not follow numeric order (403 is the no-module
 * code), so match them by constant rather than by range.
 */
const val ERROR_CODE_NO_INTERFACE: String = "400"
const val ERROR_CODE_INVALID_ARGUMENTS: String = "401"
const val ERROR_CODE_CALLBACK: String = "402"

/*
* 预加载日志标签
* */
const val PRELOAD_TAG: String = "[PreLoadBackground]"

/**
 * 敏感参数监控相关的key
 * */
const val FUSION_URL_SENSITIVE_PARAM: String = "fusion_url_sensitive_param"
const val FUSION_URL_SENSITIVE_KRY: String = "param_key"
const val FUSION_URL_SENSITIVE_VALUE: String = "param_value"

/**
 * 敏感参数监控的事件名称
 * */
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR: String = "tech_sensitive_param_monitor"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH: String = "path"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM: String = "param"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM: String = "from"

/**
 * This is an Int, unlike the string keys above it, and is paired by name with the FROM attribute
 * key.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE: Int = 1

/**
 * 离线更新事件名称
 * */
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER: String = "fusion_offline_event"

/**
 * 离线事件类型
 * */
const val FUSION_OFFLINE_EVENT_TYPE: String = "fusion_offline_event_type"

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG: Int = 10023

/**
 * 离线更新默认事件值
 * */
const val FUSION_OFFLINE_DEF_EVENT: String = "0"

/**
 * 离线更新下载事件值
 * */
const val FUSION_OFFLINE_DOWNLOAD_EVENT: String = "1"

/**
 * 自定义的响应头key，用来表示数据来源
 * */
const val FUSION_HEADER_KEY: String = "fusion_source"

/**
 * 自定义的响应头的value，表示网络数据
 * */
const val FUSION_HEADER_SOURCE_NET: String = "net"

/**
 * 自定义的响应头的value，表示离线数据
 * */
const val FUSION_HEADER_SOURCE_OFFLINE: String = "offline"

/**
 * 支持跨域的CORS响应头
 * */
const val FUSION_HEADER_ACCESS_ORIGIN: String = "Access-Control-Allow-Origin"

/**
 * 自定义的响应头的value，表示缓存数据
 * */
const val FUSION_HEADER_SOURCE_CACHE: String = "cache"

/*
* 是否打印调试日志的key
* */
const val DEBUG_MONITOR_ENABLE: String = "webview_debug_monitor_enable"

/**
 * 版本号
 * */
const val VERSION: Int = 202206

/**
 * 条目中metadata元素的下标
 * */
const val ENTRY_METADATA: Int = 0

/**
 * 条目中body元素的下标
 * */
const val ENTRY_BODY: Int = 1

/**
 * 条目的元素数量
 * */
const val ENTRY_COUNT: Int = 2

const val MAX_DIR_LEN_M: Int = 150

const val HYBRID_DIR: String = "fusioncache"

/**
 * As a factor, 0.1f keeps a tenth of a base size, so 1000 becomes 100.
 */
const val MAX_SIZE_MULTIPLIER: Float = 0.1f

/**
 * As a factor, 0f makes any product zero.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER: Float = 0f

/**
 * 缓存来源类型
 * */
const val OFFLINE: Int = 1
/**
 * With OFFLINE these give five distinct values from 1 through 5, so a new source type needs an
 * unused number.
 */
const val DISK: Int = 2
const val HTTP: Int = 3
const val SYSTEM: Int = 4
const val ACTIVE: Int = 5

/**
 * Each key's text is its constant name in camel case, and the three keys must stay distinct.
 */
const val WHITE_CHECKER: String = "whiteChecker"

const val WEB_ASSEMBLER: String = "webAssembler"

const val WEB_DELEGATE: String = "webDelegate"

/**
 * 性能监控埋点事件名称
 * */
const val FUSION_WEB_PERFORMANCE_EVENT: String = "tech_fusion_web_performace"

/**
 * 性能数据上报的js模板
 * */
const val UPLOAD_JS: String =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"
