package com.sdk.poibase;

import app.poi.UserInfo;

import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * Stand-in for the POI SDK's page parameters of the address picker. addressType: 1 pickup,
 * 2 destination, 3 home, 4 company.
 */
public class PoiSelectParam<T, C> implements Cloneable {
    public int addressType;
    public String entrancePageId;
    public String callerId;
    public String query;
    public String searchHint;
    public int toastTextRes;
    public Object searchTextCallback;
    public RpcPoiBaseInfo currentAddress;
    public UserInfo getUserInfoCallback;
    public AddressManagerCallback managerCallback;

    @SuppressWarnings("unchecked")
    @Override
    public PoiSelectParam<T, C> clone() {
        try {
            return (PoiSelectParam<T, C>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
