/*
 * Reports a pay request's outcome through one of two callbacks: the parsed model on success, or an
 * Error on failure.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

public interface PayServiceCallback<T> {
    void onSuccess(T model);

    void onFail(Error error);
}
