/*
 * Declares nothing beyond its name; final blocks extension, and instances are stateless.
 */
package app.config;

public final class Thistle {
}
