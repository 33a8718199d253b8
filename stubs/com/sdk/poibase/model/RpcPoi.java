package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Stand-in for the POI SDK's POI as its server sends it: base info, extended info and the id of the
 * search that found it.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    public boolean hasBaseInfo() {
        return base_info != null;
    }

    /** A POI with base info at a point other than 0,0 (the value that means "no location"). */
    public boolean isValid() {
        return hasBaseInfo() && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{" + base_info + ", searchId=" + searchId + "}";
    }
}
