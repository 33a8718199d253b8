// Stand-in for the navigation SDK's view contract (the nav SDK is a renderer, not rebuilt).
package com.didi.nav.sdk;

public interface NavViewContract {
    interface MainView {
        Navigator getNavigator();
    }

    interface Navigator {
        void setNavigationActive(boolean userAction);
    }
}
