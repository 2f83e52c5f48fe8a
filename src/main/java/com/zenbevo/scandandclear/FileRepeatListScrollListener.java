package com.zenbevo.scandandclear;

import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

/**
 * Scroll listener for the duplicate-file list. Both callbacks are below and act on the owning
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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The group at the top is kept, so a regrouping shows the same place.
        activity.firstVisible = ExpandableListView.getPackedPositionGroup(
                activity.listView.getExpandableListPosition(firstVisibleItem));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // No icons are read while the list flings; when it rests they are.
        activity.flinging = scrollState == SCROLL_STATE_FLING;
        if (!activity.flinging) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
