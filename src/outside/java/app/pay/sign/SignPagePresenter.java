/*
 * Runs a sign flow. sign() asks signModel for a sign result: on success the returned page opens in
 * a native web view with extra query parameters, and on failure onSignFailed runs. The
 * waitingForReturn flag links opening the page to onResume, which re-checks the result once the
 * user comes back.
 */
package app.pay.sign;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.sign.BaseSignPresenter;
import com.didi.payment.sign.sdk.sign.SignChannel;
import com.didi.payment.sign.sdk.sign.SignModel;
import com.fin.pay.pay.FinPayPageSDK;

import fd.PrefsUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rd.SignPageCallback;

public class SignPagePresenter extends BaseSignPresenter implements SignChannel {

    /**
     * Set when a sign result arrives and cleared by the first onResume after that, so
     * checkSignResult runs once per successful request.
     */
    public boolean waitingForReturn = false;

    public SignPagePresenter(Context context) {
        super(context);
        signScene = 183;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void sign(@NonNull SignParam signParam, SignPageCallback signPageCallback) {
        // Stored before the request starts, so it is already in place when either callback below
        // runs.
        this.signPageCallback = signPageCallback;
        signModel.requestSign(signParam.channelId,
                signParam.bindType, null, signParam.callBackParams, null,
                new SignModel.SignCallback() {
                    @Override
                    public void onSuccess(SignResult result) {
                        openSignPage(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onSignFailed(code, msg);
                    }
                });
    }

    private void openSignPage(@NonNull SignResult result) {
        // The flag is set before the url check, so even with an empty signUrl the next onResume
        // calls checkSignResult although no page was opened.
        waitingForReturn = true;
        String url = result.signUrl;
        if (!TextUtils.isEmpty(url)) {
            StringBuilder urlBuilder = new StringBuilder(url);
            // A HashMap has no fixed iteration order, so the five pairs may be appended in any
            // order. Each pair is prefixed with "&", which expects signUrl to already carry a
            // query part.
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("utmSource", "pigApp");
            paramsMap.put("utmMedium", "pigPay");
            paramsMap.put("utmCampaign", "agreementPay");
            paramsMap.put("utmContent", "paySetting");
            paramsMap.put("channelId", "6019602014086021");
            Iterator<Map.Entry<String, String>> entries = paramsMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                urlBuilder.append("&");
                urlBuilder.append(entry.getKey());
                urlBuilder.append("=");
                urlBuilder.append(entry.getValue());
            }
            FinPayPageSDK.openNativeWeb(context,
                    urlBuilder.toString(), PrefsUtils.getString(context, "token"), null);
            onPageOpened();
        }
    }

    // Re-checks the sign result once the user comes back from the sign page.
    @Override
    public void onResume() {
        if (waitingForReturn) {
            waitingForReturn = false;
            checkSignResult();
        }
    }

    @Override
    public void onPageResult(int i) {

    }
}
