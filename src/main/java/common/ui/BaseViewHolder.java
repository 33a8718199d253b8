/*
 * Holds a view for ViewProvider callers, plus an optional label. The view stays null until setView
 * is called.
 */
package common.ui;

import android.view.View;

public class BaseViewHolder implements ViewProvider {
    public View view;

    public String label;

    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public BaseViewHolder() {
    }

    public BaseViewHolder(String label) {
        this.label = label;
    }
}
