/*
 * Declares no members; being final, it can be instantiated but never subclassed.
 */
package app.config;

public final class Harbor {
}
