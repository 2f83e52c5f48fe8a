package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener for the duplicate-file list. Both callbacks are native and act on the owning
 * activity.
 */
class FileRepeatListScrollListener implements android.widget.AbsListView.OnScrollListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1153, 1154});
    }

    FileRepeatListScrollListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    /**
     * Called often while scrolling, so any work done here runs on every frame the list moves.
     */
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
