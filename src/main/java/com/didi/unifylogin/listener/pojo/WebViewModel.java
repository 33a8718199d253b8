/*
 * Carries a page URL and title together with an Activity that is held only through a
 * WeakReference, so this model alone does not keep the Activity from being garbage collected.
 */
package com.didi.unifylogin.listener.pojo;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WebViewModel {
    public String urlText;//当前页面url
    public String titleText;//当前页面title
    public WeakReference<Activity> activityRef; //当前页面

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    public String getUrlText() {
        return urlText;
    }

    /**
     * Throws NullPointerException if setActivity was never called, since activityRef starts null;
     * returns null once the Activity has been collected.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public String getTitleText() {
        return titleText;
    }
}
