/*
 * Holds no state or behaviour; final prevents subclasses, and the default constructor allows
 * instances.
 */
package app.config;

public final class Willow {
}
