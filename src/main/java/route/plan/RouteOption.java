/*
 * Holds the chosen route index, which stays -1 until a route is set.
 */
package route.plan;

public class RouteOption {
    public int routeIndex = -1;
}
