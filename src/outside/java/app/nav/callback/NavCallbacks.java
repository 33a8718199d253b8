/*
 * Declares callback contracts: NavMainView extends NavView with a main view plus visibility and
 * lifecycle controls, and ProgressListener reports integer progress and a finish signal.
 */
package app.nav.callback;

import app.nav.view.NavView;
import com.didi.nav.sdk.NavViewContract;

public interface NavCallbacks {

    interface NavMainView<T> extends NavView<T> {
        @Override
        NavViewContract.MainView getMainView();

        void setVisible(boolean visible);

        void show();

        void hide();

        void stop();
    }

    interface ProgressListener {
        void onProgress(int progress);

        void onFinish();
    }
}
