/*
 * Exposes a single view to callers. BaseViewHolder implements it.
 */
package common.ui;

import android.view.View;

public interface ViewProvider {
    View getView();
}
