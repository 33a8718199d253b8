/*
 * A single generic method, taking a nullable list of earlier picks, is the whole contract a picker
 * column's value source must meet.
 */
package pickerdialog

/** Gives a picker column its values, from the values checked in the columns before it. */
interface BaseProvider<T> {
    fun provide(currentCheckedValues: List<T>?): List<T>
}
