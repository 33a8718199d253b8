package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Stand-in for the POI SDK's extended info of a POI.
 */
public class RpcPoiExtendInfo implements Serializable {
    public boolean enableEnterConfirmDropOffPage;
}
