/*
 * NetRequestManager reads T from the implementing class's declaration and parses the answer into
 * that type.
 */
package com.didi.sdk.foundation.net;

/** Told on the main thread: the parsed answer, or an error when the request could not be made. */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String requestId, T response);

    void onReceiveError(String requestId, BaseNetResponse response);
}
