/*
 * Binds optional text to a TextView and hides the view when the text is null or empty. Every
 * variant goes through that rule, and the Boolean ones report whether the view ended up visible.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

/** Shows the text, or hides the view when there is none. */
fun setTextOrGone(view: TextView, text: CharSequence?) {
    // Calls this file's bindText, not the one in the foundation tools, and drops its result.
    bindText(view, text)
}

/** Shows the text and returns true; with no text the view is hidden and false returned. */
fun bindText(view: TextView, text: CharSequence?): Boolean {
    // Covers null and empty text; whitespace-only text still counts as text and is shown.
    if (text.isNullOrEmpty()) {
        view.visibility = View.GONE
        return false
    }
    view.text = text
    view.visibility = View.VISIBLE
    return true
}

fun bindTextWithDefault(view: TextView, text: CharSequence?, default: CharSequence) {
    // Falls back to default for missing text; if default is itself empty, the view is hidden.
    bindText(view, if (text.isNullOrEmpty()) default else text)
}

/** Like bindText; once shown, the listener hears of it and may set the text itself by returning true. */
fun bindTextWithListener(view: TextView, text: CharSequence?, listener: (TextView, CharSequence) -> Boolean): Boolean {
    if (text.isNullOrEmpty()) {
        // No text: hides the view and returns false without calling the listener.
        return bindText(view, text)
    }
    view.visibility = View.VISIBLE
    // The view is made visible before the listener runs; when the listener returns false, the text
    // is set here.
    if (!listener(view, text)) {
        view.text = text
    }
    return true
}
