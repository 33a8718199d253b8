/*
 * Shows a toast with a custom view: run inflates the layout named in params, sets the icon and
 * message, then applies duration, gravity and offsets before showing it.
 */
package com.didi.map.lib.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.didi.map.lib.R
import h5.ToastParams

class CompleteContentToastRunnable(
        private val context: Context,
        private val params: ToastParams,
        private val icon: Int,
        private val message: CharSequence,
        private val duration: Int
) : Runnable {
    override fun run() {
        val view = LayoutInflater.from(context).inflate(params.layoutId, null)
        // The ?. makes the icon view optional, so a layout without R.id.icon still shows its
        // message.
        view.findViewById<ImageView>(R.id.icon)?.setImageResource(icon)
        view.findViewById<TextView>(R.id.message).text = message
        val toast = Toast(context)
        toast.duration = duration
        toast.view = view
        toast.setGravity(params.gravity, params.xOffset, params.yOffset)
        toast.show()
    }
}
