package com.sdk.poibase;

/**
 * Stand-in for the POI SDK's page parameters of the common-address (commute) page.
 */
public class AddressParam<T, C> {
    public String entrancePageId;
    public String callerId;
}
