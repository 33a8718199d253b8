package com.didi.onehybrid.container;

import android.app.Activity;

/** Stand-in for the web container SDK's page host: the activity that shows the web page. */
public interface HybridableContainer {
    Activity getActivity();
}
