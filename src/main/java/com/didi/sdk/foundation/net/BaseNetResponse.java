/*
 * The parent of the response models; NetRequestManager fills in errno -1 and the exception's text
 * when a request fails.
 */
package com.didi.sdk.foundation.net;

/** The fields every server answer carries; errno 0 means success. */
public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
