/*
 * Decides whether a pull may start a refresh or a load-more: a set delegate answers both questions
 * outright, otherwise the library's default checks run on the target view with the stored touch
 * point.
 */
package app.refresh;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ChildScrollDelegate implements ScrollBoundaryDecider {

    /**
     * When non-null, this answers both checks completely, and lastTouchPoint and scrollEnabled are
     * then ignored.
     */
    public ScrollBoundaryDecider delegate;
    public PointF lastTouchPoint;
    public boolean scrollEnabled = true;

    @Override
    public boolean canRefresh(View target) {
        if (delegate != null) {
            return delegate.canRefresh(target);
        }
        return SmartUtil.canRefresh(target, lastTouchPoint);
    }

    @Override
    public boolean canLoadMore(View target) {
        if (delegate != null) {
            return delegate.canLoadMore(target);
        }
        return SmartUtil.canLoadMore(target, lastTouchPoint, scrollEnabled);
    }
}
