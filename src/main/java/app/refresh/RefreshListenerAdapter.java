package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import rc0.RefreshFooterView;
import rc0.RefreshHeaderView;
import rc0.RefreshLayoutView;

import uc0.MultiRefreshListener;

public class RefreshListenerAdapter implements MultiRefreshListener {

    @Override
    public void onFooterFinish(RefreshFooterView refreshLayout, boolean noMoreData) {

    }

    @Override
    public void onFooterReleased(RefreshFooterView refreshLayout, int oldNoMoreData, int noMoreData) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooterView refreshLayout, int msg, int loadingMore) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeaderView refreshHeader, int percent, int offset) {

    }

    @Override
    public void onHeaderMoving(RefreshHeaderView refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeaderView refreshHeader, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooterView refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeaderView refreshHeader, boolean success) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayoutView refreshLayout) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayoutView refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayoutView refreshLayout) {

    }
}
