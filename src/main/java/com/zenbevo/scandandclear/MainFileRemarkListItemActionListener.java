package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Receives FastScroller events for the remark list. All three callbacks act on the owning activity.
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
    public void onScrollStart(View view, FastScroller scroller) {
        // No icon is read while the thumb is dragged.
        activity.isFling = true;
    }

    @Override
    public void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction) {
        // The popup shows the first letter of the file under the thumb.
        int index = Math.min((int) (fraction * activity.shownItems.size()), activity.shownItems.size() - 1);
        if (index >= 0) {
            scroller.setSectionName(activity.shownItems.get(index).file.getName().substring(0, 1).toUpperCase());
        }
    }

    @Override
    public void onScrollEnd(View view, FastScroller scroller) {
        activity.isFling = false;
        activity.adapter.notifyDataSetChanged();
    }
}
