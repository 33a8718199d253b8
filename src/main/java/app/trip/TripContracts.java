/*
 * Groups the trip screen's nested interfaces; only TripViewCallbacks declares methods, for the
 * main view and navigation activation.
 */
package app.trip;

import com.didi.nav.sdk.NavViewContract.MainView;

public interface TripContracts {

    interface TripMapView {
    }

    interface TripPresenterView {

    }

    interface TripViewCallbacks {

        MainView getMainView();

        void setNavigationActive(boolean userAction);

    }
}
