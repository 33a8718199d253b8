/*
 * Declares module-internal default values for the log file name and log tag.
 */
package com.didi.sdk.foundation.logger

/**
 * Logger默认配置
 */
internal const val DEFAULT_LOG_FILE: String = "default_main"

internal const val DEFAULT_LOG_TAG: String = "default"
