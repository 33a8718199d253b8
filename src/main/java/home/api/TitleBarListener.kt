/*
 * Callback contract that receives the title bar's new height as an integer.
 */
package home.api

interface TitleBarListener {
    fun onTitleBarHeightChanged(height: Int)
}
