/*
 * Trip presenter that only passes its NavigationController to BaseTripPresenter. It also
 * implements TripMapView, which declares no methods.
 */
package app.trip;

import app.trip.TripContracts.TripMapView;

import com.didi.nav.sdk.common.navigation.NavigationController;
import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;

public class TripOrderPresenter extends BaseTripPresenter implements TripMapView {

    public TripOrderPresenter(NavigationController navigationController) {
        super(navigationController);
    }

}
