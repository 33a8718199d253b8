/*
 * A mutable holder for a home message's mUid, which stays null until set.
 */
package com.didi.sdk.business.core.msg.api.model

/** A message for the home page. */
class HomeMsg {
    var mUid: String? = null
}
