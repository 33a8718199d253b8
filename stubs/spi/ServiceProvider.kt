// Stands in for the SPI service library's registration annotation (see ServiceFactory).
package spi

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class ServiceProvider(vararg val value: KClass<*>, val alias: String = "")
