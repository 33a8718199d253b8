/*
 * Declares an empty class with no fields or methods.
 */
package common.stub;

public class Placeholder {
}
