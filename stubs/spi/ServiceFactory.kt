// Stands in for the SPI service library: implementations are listed in META-INF/services (what its
// annotation processor would generate from @ServiceProvider/@ModuleProvider) and each is made once.
package spi

import java.util.ServiceLoader

class ServiceFactory<T> private constructor(private val services: List<T>) : Iterable<T> {
    /** The first implementation, or null when none is registered. */
    fun get(): T? = services.firstOrNull()

    override fun iterator(): Iterator<T> = services.iterator()

    companion object {
        private val made = HashMap<Class<*>, Any>()

        @JvmStatic
        fun <T> load(type: Class<T>): ServiceFactory<T> = synchronized(made) {
            val loader = ServiceLoader.load(type, type.classLoader)
            ServiceFactory(loader.stream().map { provider ->
                type.cast(made.getOrPut(provider.type()) { provider.get() as Any })
            }.toList())
        }
    }
}
