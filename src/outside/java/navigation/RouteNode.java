/*
 * Extends RouteItem with an index, a kind and a location. The copy constructor copies index and
 * kind but not location.
 */
package navigation;

import com.didi.map.outer.model.LatLng;

public class RouteNode extends RouteItem {
    public int index;
    public int kind = -1;
    public LatLng location;

    public RouteNode() {
    }

    public RouteNode(RouteNode source) {
        super(source);
        this.index = source.index;
        this.kind = source.kind;
    }
}
