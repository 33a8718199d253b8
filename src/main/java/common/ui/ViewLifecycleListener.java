/*
 * Receives the view when one is bound, and a signal with no arguments when it is unbound.
 */
package common.ui;

import android.view.View;

public interface ViewLifecycleListener {
    void onViewBound(View view);

    void onViewUnbound();
}
