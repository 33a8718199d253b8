package app.refresh;

import android.graphics.PointF;
import android.view.View;

import uc0.ScrollBoundaryChecker;

import wc0.ScrollUtils;

public class ChildScrollDelegate implements ScrollBoundaryChecker {

    public ScrollBoundaryChecker delegate;
    public PointF lastTouchPoint;
    public boolean scrollEnabled = true;

    @Override
    public boolean canRefresh(View target) {
        if (delegate != null) {
            return delegate.canRefresh(target);
        }
        return ScrollUtils.canRefresh(target, lastTouchPoint);
    }

    @Override
    public boolean canLoadMore(View target) {
        if (delegate != null) {
            return delegate.canLoadMore(target);
        }
        return ScrollUtils.canLoadMore(target, lastTouchPoint, scrollEnabled);
    }
}
