// Stand-in for the safety capture SDK's step contract: what the flow asks of a capture step page.
package contract;

import android.view.View;

public interface StepContract {
    void showTip(String text);

    void showHint(CharSequence hint);

    void setCompleteAction(Runnable completeAction);

    void setPendingAction(Runnable pendingAction);

    boolean isBackIntercepted();

    void setProgressVisible(boolean visible);

    void showDialog(String title, String text, View.OnClickListener enter, View.OnClickListener exit);

    void showMessage(String text);

    void setBusy(boolean busy);

    void setTitle(String title);

    void setNavVisible(boolean visible);

    void startCapture();
}
