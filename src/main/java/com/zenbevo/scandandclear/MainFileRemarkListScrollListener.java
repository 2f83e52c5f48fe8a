package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener for the remark list. Both callbacks are native and act on the owning activity.
 */
class MainFileRemarkListScrollListener implements android.widget.AbsListView.OnScrollListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7506, 7507});
    }

    MainFileRemarkListScrollListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every scroll frame, so any work here costs time on every frame the list moves.
     */
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
