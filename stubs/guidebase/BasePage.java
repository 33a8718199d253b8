// Stand-in for the car-face SDK's guide page base: shows the page's layout in the activity and keeps the contract.
package guidebase;

import android.app.Activity;
import android.view.View;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public abstract class BasePage {
    protected Activity activity;
    protected GuideContract contract;

    public abstract int getLayout();

    public void bindViews(Activity activity, GuideContract contract) {
        this.activity = activity;
        this.contract = contract;
        activity.setContentView(getLayout());
    }

    protected <T extends View> T findView(int id) {
        return activity.findViewById(id);
    }

    public abstract void setInfoContent(String info);

    public abstract void setVolumeIcon(boolean isOn);

    public abstract void setPageTitle(String title);

    public abstract void setVolumeVisible(boolean visible);

    public abstract void setThemeColor(GuideResponseResult.ViewColor viewColor);

    public abstract void loadOutlineImage(String url);

    public abstract boolean isVolumeVisible();

    public abstract void showPlateNotice(String plateNoticeTitle, String recognizeCount);

    public abstract void setInfoTitle(String infoPrompt);
}
