/*
 * A second name for BusinessLogger; both denote the same type.
 */
package com.didi.sdk.business.api

typealias BizLogger = BusinessLogger
