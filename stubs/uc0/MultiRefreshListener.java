// Stand-in for the refresh layout wrapper's listener of header, footer, refresh, load-more and state events.
package uc0;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import rc0.RefreshFooterView;
import rc0.RefreshHeaderView;
import rc0.RefreshLayoutView;

public interface MultiRefreshListener {
    void onFooterFinish(RefreshFooterView refreshLayout, boolean noMoreData);

    void onFooterReleased(RefreshFooterView refreshLayout, int oldNoMoreData, int noMoreData);

    void onFooterStartAnimator(RefreshFooterView refreshLayout, int msg, int loadingMore);

    void onHeaderStartAnimator(RefreshHeaderView refreshHeader, int percent, int offset);

    void onHeaderMoving(RefreshHeaderView refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeaderView refreshHeader, int headerHeight, int extendHeight);

    void onFooterMoving(RefreshFooterView refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeaderView refreshFooter, boolean success);

    void onRefresh(RefreshLayoutView refreshLayout);

    void onStateChanged(RefreshLayoutView refreshLayout, RefreshState oldState, RefreshState newState);

    void onLoadMore(RefreshLayoutView refreshLayout);
}
