/*
 * Declares a marker annotation kept only in source, for parameters, fields and functions, with two
 * distinct Int constants, 1 and 2.
 */
package com.didi.sdk.business.view.titlebar

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * annotation for titlebar styles.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class TitleBarStyle {
    /**
     * Both are const, so uses compile to the bare Int literals; nothing of the annotation remains
     * at runtime.
     */
    companion object {
        public const val KF: Int = 1
        public const val HH: Int = 2
    }
}
