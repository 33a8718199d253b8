/*
 * Callback receiving one integer x and z coordinate pair per call.
 */
package geo.callback;

public interface CoordinateListener {

    void onCoordinate(int x, int z);
}
