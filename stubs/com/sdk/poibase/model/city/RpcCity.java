package com.sdk.poibase.model.city;

/**
 * Stand-in for the POI SDK's city.
 */
public class RpcCity {
    public int cityId;
    public String name;
}
