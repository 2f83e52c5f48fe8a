package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll callbacks for the activity's list; AbsListView calls both on the UI thread, so work here
 * should stay short.
 */
class NewestFileListScrollListener implements AbsListView.OnScrollListener {

    static {
        fixHelper.fixfunc(new int[]{5048, 5049});
    }

    final NewestFileListActivity activity;

    NewestFileListScrollListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
