/*
 * Bridge methods that a web page calls to close its hosting activity and hand a result back to the
 * activity's caller. Each bridge method builds an Intent of extras, sets it with RESULT_OK on the
 * container's activity and finishes that activity. None of them invokes its callback. The two
 * coupon methods share mTicketId and selectBestCombination, which finishWithResult reads, so both
 * fields must be set before it is called.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

import app.bridge2.HybridCallback;
import app.bridge2.HybridMethod;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    private final String TAG = PayHybridModule.class.getSimpleName();

    public PayHybridModule(HybridableContainer hybridContainer) {
        super(hybridContainer);
    }

    private String mTicketId;
    private int selectBestCombination = 0;

    /**
     * Returns the selected coupon to the calling activity and closes the page.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("para_coupons_select", mTicketId);
        data.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    @HybridMethod("selectedCoupon")
    public void selectedCoupon(JSONObject jsonObject, HybridCallback mHybridCallback) {
        // optString returns an empty string when coupon_id is absent, so a missing id yields the
        // same extra that a cancel does.
        mTicketId = jsonObject.optString("coupon_id");
        // optInt falls back to 0 when the key is missing or not numeric.
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @HybridMethod("cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject jsonObject, HybridCallback mHybridCallback) {
        // Only the id is cleared; selectBestCombination keeps the value set by an earlier
        // selectedCoupon call on this module, or else 0.
        mTicketId = "";
        finishWithResult();
    }

    @HybridMethod("refreshPayInfo")
    public void refreshPayInfo(JSONObject jsonObject, HybridCallback mHybridCallback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent data = new Intent();
        data.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }

    @HybridMethod("selectDeduction")
    public void selectDeduction(JSONObject jsonObject, HybridCallback mHybridCallback) {
        Intent data = new Intent();
        // The whole request object is forwarded as its JSON text, not as separate fields.
        data.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, data);
        mHybridContainer.getActivity().finish();
    }
}
