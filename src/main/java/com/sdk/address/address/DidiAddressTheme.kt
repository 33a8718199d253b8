/*
 * A mutable holder of the picker's look values, which the caller sets before pages are shown.
 */
package com.sdk.address.address

/**
 * Look of the address picker's pages: background colour and the page's enter and exit animations.
 */
class DidiAddressTheme {
    /**
     * All three start at 0; any value the caller doesn't set stays 0.
     */
    var defaultBackgroundColor: Int = 0
    var enterPageAnim: Int = 0
    var exitPageAnim: Int = 0
}
