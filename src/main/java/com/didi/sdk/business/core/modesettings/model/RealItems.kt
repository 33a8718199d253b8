/*
 * Holds the mode-settings level type; selected is a var so that the chosen level can be changed in
 * place.
 */
package com.didi.sdk.business.core.modesettings.model

class RealItems {
    /** A level of the mode settings' level list; [selected] is 1 for the chosen level, else 0. */
    class IsDirect(val title: String? = null, val desc: String? = null, var selected: Int = 0)
}
