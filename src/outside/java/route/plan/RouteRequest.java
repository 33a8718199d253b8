/*
 * Route request pairing a request type with a RouteOption; routeParam and routeId are set after
 * construction.
 */
package route.plan;

import com.didi.navi.outer.json.RouteParamJson;

public class RouteRequest {
    public int type;
    public RouteOption plan;
    public RouteParamJson routeParam;
    public String routeId = "";

    public RouteRequest(int type, RouteOption plan) {
        this.type = type;
        this.plan = plan;
    }
}
