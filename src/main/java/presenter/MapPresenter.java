/*
 * A single getter is all a host page must implement to share its map.
 */
package presenter;

import com.didi.common.map.Map;

/**
 * Gives the map pieces the map of the page that hosts them.
 */
public interface MapPresenter {
    Map getMap();
}
