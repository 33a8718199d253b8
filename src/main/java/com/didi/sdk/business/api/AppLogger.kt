/*
 * Lets code refer to BusinessLogger under this name; both are one type.
 */
package com.didi.sdk.business.api

typealias AppLogger = BusinessLogger
