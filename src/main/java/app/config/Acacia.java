/*
 * Empty final class with only the implicit public constructor, so instances carry no state.
 */
package app.config;

public final class Acacia {
}
