// Stand-in for com.jcodecraeer:xrecyclerview (XRecyclerView), which no registry serves here; only the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可下拉刷新、上拉加载更多的 RecyclerView。
 * 没有下拉头和底部加载视图: refresh() 触发刷新, 滑到底(或 loadMore())触发加载更多。
 */
public class XRecyclerView extends RecyclerView {

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing = false;
    private boolean isLoadingData = false;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
    }

    /** 下拉刷新: 调用 onRefresh() */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    /** 加载下一页: 调用 onLoadMore() (滑到底时自动调用) */
    public void loadMore() {
        if (loadingMoreEnabled && mLoadingListener != null && !isLoadingData && !isRefreshing) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager lm = getLayoutManager();
        // This stub only loads more with LinearLayoutManager and GridLayoutManager, while the
        // library also handles StaggeredGridLayoutManager. Unlike the library's pull header,
        // dragging down here never calls onRefresh.
        if (state == SCROLL_STATE_IDLE && lm instanceof LinearLayoutManager && lm.getChildCount() > 0) {
            int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            if (last >= lm.getItemCount() - 1 && lm.getItemCount() > lm.getChildCount()) {
                loadMore();
            }
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
