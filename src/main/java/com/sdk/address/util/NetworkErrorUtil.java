/*
 * Classifies a failure as a network error by matching connection, timeout or unknown-host
 * exception names in the text of its direct cause.
 */
package com.sdk.address.util;

import android.text.TextUtils;

/**
 * 网络错误判断工具
 */

public class NetworkErrorUtil {
    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // Only the immediate cause is examined, so a bare ConnectException with no cause returns
        // false. toString includes the message, so a cause whose message names one of these
        // classes also matches.
        Throwable cause = throwable.getCause();
        if (cause == null) {
            return false;
        }
        String causeText = cause.toString();
        if (TextUtils.isEmpty(causeText)) {
            return false;
        }
        if (causeText.contains("ConnectException")) {
            return true;
        }
        if (causeText.contains("SocketTimeoutException")) {
            return true;
        }
        if (causeText.contains("UnknownHostException")) {
            return true;
        }
        return false;
    }
}
