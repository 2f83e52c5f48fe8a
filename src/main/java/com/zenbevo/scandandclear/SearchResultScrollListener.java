package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

class SearchResultScrollListener implements AbsListView.OnScrollListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6065, 6066});
    }

    SearchResultScrollListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    /**
     * This is called repeatedly while the list moves, so work done here runs many times per
     * scroll.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount) {
        // Near the end of the rows shown, the next page follows.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && activity.shownCount < activity.resultList.size() && !SuperSearchResultActivity.isLoading(activity)) {
            SuperSearchResultActivity.loadPage(activity, activity.pageNumber + 1);
        }
    }

    /**
     * This is called only when the scroll state changes, not for each step of movement.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Where the list came to rest is kept, so a reread comes back to it.
        if (scrollState == SCROLL_STATE_IDLE) {
            activity.resultPosition = view.getFirstVisiblePosition();
        }
    }
}
