/*
 * Empty final marker type; PushServiceProxy's one-argument constructor accepts it and ignores it.
 */
package push;

public final class ConstructorTag {
}
