package com.sdk.poibase.model.common;

/**
 * Stand-in for the POI SDK's common address (home is type 3, company type 4).
 */
public class RpcCommonPoi {
    public int type;
    public String displayName;
    public String address;
    public String poi_id;
    public double latitude;
    public double longitude;
}
