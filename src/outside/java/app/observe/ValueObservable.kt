/*
 * Holds a nullable current value that observers can subscribe and unsubscribe from.
 */
package app.observe

/**
 * 值观察者，订阅后可以获取到值 T
 */
interface ValueObservable<T> {

    fun getValue(): T?

    fun subscribe(observer: Observer)
    fun unsubscribe(observer: Observer)
}
