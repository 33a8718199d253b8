/*
 * Caches a list of NavRouteAvoidInterInfo with an availability flag, and every access is
 * synchronized on the instance.
 */
package app.avoid;

import androidx.annotation.Nullable;

import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * avoid inter 数据缓存
 */
public class AvoidInterCache {

    public List<NavRouteAvoidInterInfo> avoidInterList = new ArrayList<>();
    public boolean available = false;

    public synchronized void update(@Nullable List<NavRouteAvoidInterInfo> update) {
        // Keeps the caller's list reference rather than a copy, so a later clear() empties that
        // same list object and getAvoidInters hands it back directly.
        avoidInterList = update;
        available = true;
    }

    public synchronized boolean isAvailable() {
        return available;
    }

    public synchronized void clear() {
        if (!CollectionsUtils.isEmpty(avoidInterList)) {
            avoidInterList.clear();
        }
        available = false;
    }

    /**
     * Unlike clear(), this keeps the list contents and only drops the flag.
     */
    public synchronized void invalidate() {
        available = false;
    }

    public synchronized List<NavRouteAvoidInterInfo> getAvoidInters() {
        return avoidInterList;
    }
}
