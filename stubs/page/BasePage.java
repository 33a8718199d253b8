// Stand-in for the safety capture SDK's page base: the host activity, the page parameters and the page's defaults.
package page;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.SdkConfig;

import param.Params;

public class BasePage {
    protected final FragmentActivity activity;
    protected final Params params;

    public BasePage(FragmentActivity activity, Params params) {
        this.activity = activity;
        this.params = params;
    }

    public SdkConfig createConfig() {
        return new SdkConfig();
    }

    public String getSoundFile() {
        return null;
    }

    public String getPageId() {
        return getClass().getSimpleName();
    }

    public View createFooter(View root) {
        return null;
    }

    public void onBackPressed() {
        activity.finish();
    }
}
