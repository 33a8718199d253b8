package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * Stand-in for the map SDK's result of a picked address: the POI at the map's pin.
 */
public class CommonAddressResult {
    public RpcPoi address;
}
