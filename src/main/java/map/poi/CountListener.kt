/*
 * Callback contract for being told a new count value.
 */
package map.poi

/**
 * 个数变化监听
 */
interface CountListener {
    fun onCountChanged(count: Int)
}
