/*
 * Chooses the progress bar's indeterminate loading drawable once, at construction, from the style
 * field of the shared safety config. Style 1 and style 4 each get their own drawable, and any
 * other value gets the default one.
 */
package app.safety.ui;

import com.didi.safety.god.R;

import progressbar.ProgressBarBase;
import safetyconfig.SafetyConfigManager;

public class SafetyProgressBar extends ProgressBarBase {

    public SafetyProgressBar() {
        // the loading drawable depends on the configured style
        if(SafetyConfigManager.getInstance().getConfig().style == 1){
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar_kf);
        }else if(SafetyConfigManager.getInstance().getConfig().style == 4){
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar_hh);
        }else {
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar);
        }
    }
}
