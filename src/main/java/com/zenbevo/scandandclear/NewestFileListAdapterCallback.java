/*
 * Fast-scroll callbacks for the newest-file list: a thumb drag first loads every page, then the
 * popup names the day under the thumb, and the resting place is kept at the end.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

class NewestFileListAdapterCallback implements FastScrollListener {

    static {
        fixHelper.fixfunc(new int[]{4939, 4940, 4941});
    }

    final NewestFileListActivity activity;

    NewestFileListAdapterCallback(NewestFileListActivity activity) {
        this.activity = activity;
    }

    /**
     * Pages hold 100 rows and count from 0: 250 entries give 249 / 100, page 2, the last one.
     */
    @Override
    public void onScrollStart(View view, FastScroller fastScroller) {
        // Dragging the thumb reaches the whole list, so every page is shown.
        NewestFileListActivity.showPages(activity, (activity.fileEntries.size() - 1) / 100);
    }

    @Override
    public void onScrollProgress(View view, FastScroller fastScroller, int type, int position, float progress) {
        // The popup names the day of the row under the thumb.
        int index = Math.min((int) (progress * activity.itemCount), activity.itemCount - 1);
        // progress runs from 0 to 1: with 200 rows, 0.5 gives row 100 and 1.0 gives 200, clamped
        // to 199; with no rows the index is -1 and no name is set.
        if (index >= 0) {
            fastScroller.setSectionName(activity.fileAdapter.formatDay(Long.valueOf(activity.fileEntries.get(index).modifiedTime)));
        }
    }
    @Override
    public void onScrollEnd(View view, FastScroller fastScroller) {
        activity.firstVisible = activity.fileListView.getFirstVisiblePosition();
    }

}
