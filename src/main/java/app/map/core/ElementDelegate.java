package app.map.core;

/**
 * Common parent of the map's delegate interfaces.
 */
public interface ElementDelegate {
}
