// Stand-in for the navigation SDK's trip view base: the main view, its navigator, the order state and the presenter.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.NavViewContract;

public abstract class BaseTripView<P> {
    protected final NavViewContract.MainView mainView;
    protected final NavViewContract.Navigator navigator;
    protected final int orderState;
    protected Object presenter;

    public BaseTripView(NavViewContract.MainView view, int orderState) {
        this.mainView = view;
        this.navigator = view.getNavigator();
        this.orderState = orderState;
    }

    public void setPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public abstract P getPresenter();
}
