/*
 * Contract for objects that report whether their current state is valid.
 */
package co

public interface Validator {
    fun isValid(): Boolean
}
