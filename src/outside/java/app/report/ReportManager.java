/*
 * Holds one shared report session. getInstance lazily creates the single instance, setContext
 * stores a ReportContext and publishes an adapter to PublicDataHolder.provider, and finishReport
 * detaches the current entry from the context's activity. release runs finishReport while the
 * context is still set, then clears both the context and the provider.
 */
package app.report;

import android.app.Activity;

import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.map.maprouter.sdk.base.PublicDataHolder;
import com.didichuxing.map.maprouter.sdk.base.PublicDataProvider;

public class ReportManager {

    public static final String TAG = "ReportManager";

    public ReportEntry entry;
    public Activity activity;
    public ReportContext context;

    public int flowState = 3;
    public int reportType = 1;

    public static volatile ReportManager instance;

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * threads that skip the synchronized block.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public boolean enabled = true;


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final int TYPE_START = 1;
    public static final int TYPE_RESUME = 2;
    public static final int TYPE_STOP = 3;
    /**
     * TYPE_STOP and TYPE_FINISH share the value 3, so a comparison cannot tell them apart, and no
     * constant holds 4.
     */
    public static final int TYPE_FINISH = 3;
    public static final int TYPE_CANCEL = 5;

    public void finishReport() {
        // Detaching needs both an entry and a context to reach the activity; either way, entry and
        // activity are cleared afterwards.
        if (context != null && entry != null) {
            entry.detach(context.getActivity());
        }
        entry = null;
        activity = null;
    }

    public void setContext(ReportContext context) {
        this.context = context;

        // A null context clears the shared provider, as release() does.
        if (context != null) {
            // 给PublicDataProvider赋值，每次调用都读取当前的 context 字段
            PublicDataHolder.provider = new PublicDataProvider() {
                @Override
                public Activity getActivity() {
                    return ReportManager.this.context.getActivity();
                }

                @Override
                public String getOrderID() {
                    return ReportManager.this.context.getOrderID();
                }

                @Override
                public int getOrderType() {
                    return ReportManager.this.context.getOrderType();
                }

                @Override
                public String getTravelID() {
                    return ReportManager.this.context.getTravelID();
                }

                @Override
                public FixInfo getFixInfo() {
                    return ReportManager.this.context.getFixInfo();
                }

                @Override
                public String getSessionId() {
                    return ReportManager.this.context.getSessionId();
                }

                @Override
                public String getProductId() {
                    return ReportManager.this.context.getProductId();
                }

                @Override
                public String getCityId() {
                    return ReportManager.this.context.getCityId();
                }
            };
        } else {
            PublicDataHolder.provider = null;
        }
    }


    public void release() {
        // Must run before the context is cleared, because finishReport uses context.getActivity()
        // to detach the entry.
        finishReport();
        this.context = null;
        PublicDataHolder.provider = null;
    }
}
