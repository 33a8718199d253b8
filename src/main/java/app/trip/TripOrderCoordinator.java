/*
 * Trip view built on BaseTripView that fulfils TripViewCallbacks through inherited base state.
 * setNavigationActive delegates to navigator, getMainView returns mainView, and getPresenter casts
 * presenter to TripPresenterView.
 */
package app.trip;

import app.trip.TripContracts.TripPresenterView;
import app.trip.TripContracts.TripViewCallbacks;

import com.didi.nav.sdk.NavViewContract.MainView;
import com.didi.nav.sdk.driver.order.trip.BaseTripView;

public class TripOrderCoordinator extends BaseTripView<TripPresenterView> implements TripViewCallbacks {

    public TripOrderCoordinator(MainView view, int orderState) {
        super(view, orderState);
    }

    @Override
    public void setNavigationActive(boolean userAction) {
       navigator.setNavigationActive(userAction);
    }

    @Override
    public TripPresenterView getPresenter() {
        // Throws ClassCastException if the inherited presenter is not a TripPresenterView.
        return (TripPresenterView) presenter;
    }

    @Override
    public MainView getMainView() {
        return mainView;
    }

}
