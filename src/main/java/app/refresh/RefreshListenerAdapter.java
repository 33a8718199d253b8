/*
 * Implements every header, footer, state, refresh and load-more callback of OnMultiListener with
 * an empty body. A subclass overrides only the events it cares about, and all others are silently
 * ignored.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class RefreshListenerAdapter implements OnMultiListener {

    @Override
    public void onFooterFinish(RefreshFooter refreshLayout, boolean noMoreData) {

    }

    @Override
    public void onFooterReleased(RefreshFooter refreshLayout, int oldNoMoreData, int noMoreData) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshLayout, int msg, int loadingMore) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshHeader, int percent, int offset) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {

    }

    /**
     * With this empty body, a refresh trigger gets no reaction unless a subclass overrides it, and
     * nothing in this adapter ends the refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * Gets both the previous and the new state, so an override can react to particular transitions
     * rather than to states alone.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }


    /**
     * As with onRefresh, a load-more trigger is ignored unless a subclass overrides this.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
