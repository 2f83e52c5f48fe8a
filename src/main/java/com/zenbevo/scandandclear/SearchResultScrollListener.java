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
    public native void onScroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount);

    /**
     * This is called only when the scroll state changes, not for each step of movement.
     */
    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
