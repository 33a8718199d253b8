/*
 * Declares a service-availability check for a Context and two builders of Android error dialogs
 * keyed by an error code and request id; the second builder also takes a listener for when the
 * dialog is cancelled. The int constants name status values shared by implementers.
 */
package app.map.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 错误对话框提供者接口。
 */
public interface ErrorDialogProvider {
    // 服务可用性状态码常量
    int STATUS_0 = 0;
    /**
     * Declared out of numeric order; with STATUS_0 these cover each integer from 0 to 20 except
     * 12, each exactly once.
     */
    int STATUS_3 = 3;
    int STATUS_1 = 1;
    int STATUS_5 = 5;
    int STATUS_2 = 2;
    int STATUS_16 = 16;
    int STATUS_20 = 20;
    int STATUS_9 = 9;
    int STATUS_7 = 7;
    int STATUS_6 = 6;
    int STATUS_8 = 8;
    int STATUS_14 = 14;
    int STATUS_4 = 4;
    int STATUS_17 = 17;
    int STATUS_10 = 10;
    int STATUS_11 = 11;
    int STATUS_13 = 13;
    int STATUS_18 = 18;
    int STATUS_15 = 15;
    int STATUS_19 = 19;

    // 获取服务可用性状态
    int checkAvailability(Context context);

    // 创建错误对话框
    Dialog createErrorDialog(Activity activity, int errorCode, int requestId);
    // 创建带取消监听的错误对话框
    Dialog createErrorDialogWithCancel(Activity activity, int errorCode, int requestId,
                                       DialogInterface.OnCancelListener cancelListener);
}
