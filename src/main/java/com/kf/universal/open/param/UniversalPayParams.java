/*
 * Plain public fields the caller fills before opening a pay page; OrderStore holds the current
 * one.
 */
package com.kf.universal.open.param;

/** The order a pay page is opened for. */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public int source;
    public boolean isPrepay;
}
