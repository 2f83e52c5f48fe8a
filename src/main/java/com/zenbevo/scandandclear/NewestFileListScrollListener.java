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
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Where the list came to rest is kept, so a reread can come back to it.
        if (scrollState == SCROLL_STATE_IDLE) {
            activity.firstVisible = view.getFirstVisiblePosition();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Near the end of the rows shown, the next page follows.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount + activity.loadAheadRows >= totalItemCount
                && activity.itemCount < activity.fileEntries.size()) {
            NewestFileListActivity.showPages(activity, activity.itemCount / 100);
        }
    }
}
