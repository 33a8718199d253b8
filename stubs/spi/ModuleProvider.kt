// Stands in for the SPI service library's module registration annotation (see ServiceFactory).
package spi

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class ModuleProvider(val value: KClass<*>, val alias: String = "")
