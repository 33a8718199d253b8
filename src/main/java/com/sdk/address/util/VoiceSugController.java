/*
 * Stores two listener hooks, one receiving a selected string and one signalling completion. The
 * setters write them to public fields, which callers may also assign directly. Only the setters
 * change state here; the constructor and the other methods leave the object as it is, so they may
 * be called in any order.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

public class VoiceSugController {
    public static final String TAG_CONTROLLER = "VioceAssistantController";

    public static final String SUG_FUNC_START_KEY = "sug_func_start";

    public CompleteCallback completeCallback;
    public StringCallback stringCallback;

    public VoiceSugController(Activity activity, String bottomPageName) {
    }

    public void attachToContainer(ViewGroup viewGroup) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void startSugFunc() {
    }

    public void cancel() {
    }

    public void release() {
    }

    public void destroy() {
    }

    public void setStringCallback(StringCallback stringCallback) {
        this.stringCallback = stringCallback;
    }

    public void setCompleteCallback(CompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }

    public interface StringCallback {
        void onSelected(String selectedString);
    }

    public interface CompleteCallback {
        void onComplete();
    }
}
