package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

/**
 * Receives start, progress and end callbacks from a FastScroller for one
 * SuperSearchResultActivity.
 */
class SearchResultItemListener implements FastScrollListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5615, 5616, 5617});
    }

    SearchResultItemListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void onScrollStart(View view, FastScroller scroller);

    @Override
    public native void onScrollProgress(View v, FastScroller scroller,
                                        int progress, int total, float p);

    @Override
    public native void onScrollEnd(View view, FastScroller scroller);
}
