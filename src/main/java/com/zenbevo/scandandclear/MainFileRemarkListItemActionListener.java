package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Receives FastScroller events for the remark list. All three callbacks are native and act on the
 * owning activity.
 */
class MainFileRemarkListItemActionListener implements FastScrollListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7464, 7465, 7466});
    }

    MainFileRemarkListItemActionListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStart(View view, FastScroller scroller);

    @Override
    public native void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction);

    @Override
    public native void onScrollEnd(View view, FastScroller scroller);
}
