/*
 * Base class for capture pages. The next page and the record type are fixed at construction, while
 * the view arrives later through bindModel and may still be null.
 */
package ui.detect;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.BusinessRecordType;

import page.BasePage;
import param.Params;

/**
 * A capture step page: knows the page that follows it and its record type, and passes texts on to the
 * bound view.
 */
public abstract class BaseDetectPage extends BasePage {

    public final DetectPage nextPage;
    public final BusinessRecordType recordType;
    public DetectPageView view;

    public BaseDetectPage(FragmentActivity activity, Params params, DetectPage nextPage, BusinessRecordType recordType) {
        super(activity, params);
        this.nextPage = nextPage;
        this.recordType = recordType;
    }

    public void bindModel(DetectPageView view) {
        this.view = view;
    }

    /**
     * Text set before bindModel is dropped rather than queued, because the view is still null at
     * that point.
     */
    public void setDescription(String description) {
        if (view != null) {
            view.setDescription(description);
        }
    }
}
