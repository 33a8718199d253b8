/*
 * Empty final class whose only member is the implicit public no-argument constructor.
 */
package app.config;

public final class Birch {
}
