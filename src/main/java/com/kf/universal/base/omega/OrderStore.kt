/*
 * One mutable, process-wide slot for the current pay order's params; it is null until something
 * sets it.
 */
package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/** The order the pay pages currently serve; tracking adds its info to each event. */
object OrderStore {
    var params: UniversalPayParams? = null
}
