/*
 * A singleton holding the current push configuration in one mutable field that starts as null.
 */
package push

class PushManager private constructor() {
    var config: PushConfig? = null

    companion object {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
