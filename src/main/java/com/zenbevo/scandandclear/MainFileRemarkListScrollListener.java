package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener for the remark list. Both callbacks act on the owning activity.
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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.firstVisible = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // No icon is read during a fling; once it settles the rows on screen read theirs.
        boolean wasFling = activity.isFling;
        activity.isFling = scrollState == SCROLL_STATE_FLING;
        if (wasFling && !activity.isFling) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
