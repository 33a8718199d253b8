/*
 * Drives the upload confirmation step. When the bound view is a Presenter, the page keeps it,
 * gives it the configured hint and the album title, and later forwards hint, title and
 * capture-start calls to it. A back press runs the pending action if one is set, and otherwise
 * uses the base handling. Several contract callbacks have empty bodies, so tips, dialogs,
 * messages, progress, busy state, nav visibility and the complete action have no effect on this
 * page.
 */
package album.upload;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.BusinessRecordType;
import com.didichuxing.security.ocr.R;

import ui.detect.BaseDetectPage;
import ui.detect.DetectPage;
import ui.detect.DetectPageView;
import contract.StepContract;
import presenter.Presenter;
import param.Params;

public class UploadStepPage extends BaseDetectPage implements StepContract {

    /**
     * Stays null until bindModel receives a Presenter view. Each method that forwards to it, and
     * the readiness check, tests for null first.
     */
    public Presenter presenter;

    public UploadStepPage(FragmentActivity activity, Params params, DetectPage nextPage, BusinessRecordType recordType) {
        super(activity, params, nextPage, recordType);
    }

    @Override
    public void bindModel(DetectPageView view) {
        if (view instanceof Presenter) {
            presenter = (Presenter) view;
            String hint = recordType.info.confirmUploadPageHintWriting;
            // A null or empty hint from the record type becomes an empty string, so the presenter
            // is never handed null.
            if (TextUtils.isEmpty(hint)) {
                hint = "";
            }
            presenter.setHint(hint);
            presenter.setTitle(activity.getString(R.string.safety_onesdk_album_pic_hint_writing));
        }
        // The presenter's hint and title are set before the base binding runs. The description
        // sound is set after it.
        super.bindModel(view);
        setDescription("safety_god_sound_step_upload.mp3");
    }

    @Override
    public View createFooter(View root) {
        return null;
    }

    @Override
    public String getPageId() {
        // Returns "resultpg" only when a presenter is bound and reports ready. Before that, the
        // base page id applies.
        if (isPresenterReady()) {
            return "resultpg";
        }
        return super.getPageId();
    }

    public boolean isPresenterReady() {
        if (presenter != null) {
            return presenter.isReady();
        }
        return false;
    }

    @Override
    public void showTip(String text) {

    }

    @Override
    public void showHint(CharSequence hint) {
        if (presenter != null) {
            presenter.setHint(hint);
        }
    }

    @Override
    public void setCompleteAction(Runnable completeAction) {

    }

    @Override
    public void setPendingAction(Runnable pendingAction) {
        this.pendingAction = pendingAction;
    }

    /**
     * Stays null until setPendingAction is called. A null value makes a back press fall through to
     * the base behaviour.
     */
    public Runnable pendingAction;

    /**
     * Runs the pending action instead of the default back handling when one is set.
     */
    @Override
    public void onBackPressed() {
        if (pendingAction != null) {
            pendingAction.run();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isBackIntercepted() {
        return false;
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    @Override
    public void showDialog(String title, String text, View.OnClickListener enter, View.OnClickListener exit) {

    }

    @Override
    public void showMessage(String text) {

    }

    @Override
    public void setBusy(boolean busy) {

    }

    @Override
    public void setTitle(String title) {
        if (presenter != null) {
            presenter.setTitle(title);
        }
    }

    @Override
    public void setNavVisible(boolean visible) {

    }

    @Override
    public void startCapture() {
        if (presenter != null) {
            presenter.start();
        }
    }
}
