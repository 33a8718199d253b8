/*
 * Contract for the view side of a detection page, which extends BaseView. It covers busy, loading
 * and ready flags, step and progress, text setters, enable switches, preview and result media, and
 * camera and GL surface access. It only declares methods, so all behaviour comes from the class
 * that implements it.
 */
package ui.detect;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;

import base.BaseView;

public interface DetectPageView extends BaseView {

    void setBusy(boolean busy);

    int getStep();

    boolean isReady();

    /**
     * Takes a standard Animator.AnimatorListener, so the caller learns of start, end, cancel and
     * repeat through that listener's callbacks.
     */
    void animateTo(int step, Animator.AnimatorListener listener);

    String getTitle();

    int getTotalSteps();

    int getProgress();

    void setLabel(String label);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setAlias(String alias);

    void setProgressVisible(boolean show);

    /**
     * Takes an int array of the same shape as the pairs that DetectPage.getPreviewSize returns,
     * such as {640, 480}.
     */
    void setPreviewSize(int[] size);

    void setHintEnabled(boolean enable);

    void setHint(String hint);

    boolean isLoading();

    void startCamera();

    void setFrameSize(int[] size);

    void setFlashEnabled(boolean enable);

    void setBackEnabled(boolean enable);

    void setCaptureEnabled(boolean enable);

    void setPreviewBitmap(Bitmap bitmap);

    void setCardNumber(String cardNumber);

    boolean isFinished();

    View getContentView();

    void setNextEnabled(boolean enable);

    int getRetryTimes();

    void showDialog(String title, String message);

    void setStep(int step);

    void setResultUri(Uri uri);

    void setResultBitmap(Bitmap bitmap);

    void setImageUri(Uri uri);

    void setVideoUri(Uri uri);

    void setAudioUri(Uri uri);

    void setDescription(String description);

    void setWarning(String warning);

    void setNotice(String notice);

    void setMessage(String message);

    void setCancelable(boolean cancelable);

    void reset();

    void setFooterText(String text);

    void setSkippable(boolean skippable);

    void setVisible(boolean visible);

    /**
     * Gives direct access to the Android OpenGL surface.
     */
    GLSurfaceView getGlSurfaceView();

    void setHelpVisible(boolean visible);

    void setClickable(boolean clickable);

    int getTimeout();
}
