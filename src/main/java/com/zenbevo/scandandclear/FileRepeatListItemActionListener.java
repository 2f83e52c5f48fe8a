package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Receives FastScroller events for the duplicate-file list. All three callbacks are native and act
 * on the owning activity.
 */
class FileRepeatListItemActionListener implements FastScrollListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6523, 6524, 6525});
    }

    FileRepeatListItemActionListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStart(View view, FastScroller scroller);

    /**
     * The from and to positions and the fraction describe how far the fast scroller has moved.
     */
    @Override
    public native void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction);

    @Override
    public native void onScrollEnd(View view, FastScroller scroller);
}
