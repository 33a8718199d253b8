package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC library's service type: only the callback through which a request answers. */
public interface RpcService {
    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException exception);
    }
}
