/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package app.speech.config;

public final class BuildDefaults {
}
