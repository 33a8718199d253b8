// Stands in for the SPI library's push listener registration annotation (the registry is
// META-INF/services, see spi.ServiceFactory).
package vz

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class PushListenerRegistration(val value: KClass<*>)
