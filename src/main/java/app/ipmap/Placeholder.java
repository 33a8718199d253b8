/*
 * Declares an empty final class that has no members or behavior.
 */
package app.ipmap;

public final class Placeholder {
}
