/*
 * An empty class with no fields or methods; instances carry no state.
 */
package app.map.bubble;

public class FeeLabelPlaceholder {

}
