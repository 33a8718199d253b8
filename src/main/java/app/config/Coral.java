/*
 * Empty final class: no fields or methods, only Java's implicit public no-argument constructor.
 */
package app.config;

public final class Coral {
}
