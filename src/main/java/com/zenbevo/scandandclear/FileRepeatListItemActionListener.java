package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Receives FastScroller events for the duplicate-file list. All three callbacks are below and act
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
    public void onScrollStart(View view, FastScroller scroller) {
        activity.flinging = true;
    }

    /**
     * The from and to positions and the fraction describe how far the fast scroller has moved.
     */
    @Override
    public void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction) {
        // The popup names the group under the thumb.
        int index = Math.min((int) (fraction * activity.groups.size()), activity.groups.size() - 1);
        if (index >= 0) {
            scroller.setSectionName(activity.groups.get(index).title);
        }
    }

    @Override
    public void onScrollEnd(View view, FastScroller scroller) {
        // The icons skipped while dragging are read now.
        activity.flinging = false;
        activity.adapter.notifyDataSetChanged();
    }
}
