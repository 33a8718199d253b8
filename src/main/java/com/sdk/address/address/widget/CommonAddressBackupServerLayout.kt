/*
 * Inflates a layout whose text reads on or off. setBackupServerSwitch is the only way the shown
 * state changes, and isSwitchOn reads it back. A click on the text just runs the registered
 * lambda, so the caller must work out the new state and push it back with setBackupServerSwitch.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R

/**
 * The backup-server switch: shows the state it is given; a click only reports, it does not flip.
 */
class CommonAddressBackupServerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val stateView: TextView
    private var switchOn = false

    init {
        LayoutInflater.from(context).inflate(R.layout.common_address_backup_server_layout, this)
        stateView = findViewById(R.id.backup_server_state)
        // Sets the off text at once, so the view never shows the layout's placeholder.
        setBackupServerSwitch(false)
    }

    fun setBackupServerSwitch(isOpen: Boolean) {
        // Kept only so that isSwitchOn can answer; a click never changes it.
        switchOn = isOpen
        stateView.setText(if (isOpen) R.string.address_backup_server_on else R.string.address_backup_server_off)
    }

    fun isSwitchOn(): Boolean = switchOn

    fun setOnSwitchClickListener(listener: () -> Unit) {
        // Each call replaces the earlier lambda, because the text view holds one click listener.
        stateView.setOnClickListener { listener() }
    }
}
