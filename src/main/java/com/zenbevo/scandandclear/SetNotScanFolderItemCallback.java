/*
 * Feeds the fast scroller's popup during a drag on the excluded list: the start and each progress
 * step show the name of the folder at the list's first visible position, and the end does nothing.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

class SetNotScanFolderItemCallback implements FastScrollListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1627, 1628, 1629});
    }

    SetNotScanFolderItemCallback(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onScrollStart(View view, FastScroller fastscroller) {
        onScrollProgress(view, fastscroller, 0, 0, 0);
    }

    /** Names the folder at the top of the list in the scroller's popup. */
    @Override
    public void onScrollProgress(View view, FastScroller fastscroller, int i, int j, float f) {
        int position = activity.listView.getFirstVisiblePosition();
        // The position is checked against the list size so an out-of-range index shows no name
        // instead of throwing.
        if (position < activity.notScanFolders.size()) {
            fastscroller.setSectionName(activity.notScanFolders.get(position).getName());
        }
    }

    @Override
    public void onScrollEnd(View view, FastScroller fastscroller) {
    }
}
