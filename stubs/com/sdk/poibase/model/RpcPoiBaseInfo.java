package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the POI SDK's base info of a POI.
 */
public class RpcPoiBaseInfo implements Serializable {

    public static class PoiTag implements Serializable {
        public String name;
    }

    public double lat;
    public double lng;
    public String poi_id;
    public String displayname;
    public String address;
    public List<PoiTag> poi_tag;

    @Override
    public String toString() {
        return displayname + " (" + lat + "," + lng + ")";
    }
}
