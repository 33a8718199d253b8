/*
 * Turns an ErrorMessage into the inherited detail and button fields, so only one button is ever
 * shown. showError must be called before the view is created, because bindData reads these fields
 * only once.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.didi.sdk.business.api.ContextProviderService;
import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

/**
 *  错误弹框
 *  @Description 优先使用取消按钮，其次使用确认按钮；都没有时使用默认确认文案，点击后关闭弹框
 */
public class UniversalPayErrorDialog extends UniversalPayCommonDialog {

    public void showError(ErrorMessage errorMessage) {
        // errorMessage must be non-null, since its fields are read directly.
        setDetail(errorMessage.message);
        ErrorMessage.ErrorButton cancelBtn = errorMessage.cancelBtn;
        if (cancelBtn != null) {
            setButton(cancelBtn.text, cancelBtn.listener);
        } else {
            ErrorMessage.ErrorButton confirmBtn = errorMessage.confirmBtn;
            if (confirmBtn != null) {
                setButton(confirmBtn.text, confirmBtn.listener);
            } else {
                // The fallback label is read through the app context rather than the fragment's,
                // so it does not depend on the fragment being attached.
                setButton(ContextProviderService.getInstance().getAppContext().getString(R.string.universal_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }
}
