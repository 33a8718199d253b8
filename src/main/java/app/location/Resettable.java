/*
 * Declares a single reset() operation for objects with clearable state.
 */
package app.location;

/**
 * 可以重置接口
 */
public interface Resettable {

    void reset();
}
