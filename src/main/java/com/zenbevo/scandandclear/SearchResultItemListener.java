/*
 * Reacts to the result list's fast scroller. Starting a drag loads every page, dragging shows the
 * first letter of the row under the thumb, and ending the drag saves the first visible position in
 * activity.resultPosition.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

class SearchResultItemListener implements FastScrollListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5615, 5616, 5617});
    }

    SearchResultItemListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onScrollStart(View view, FastScroller scroller) {
        // Dragging the thumb reaches the whole result, so every page is shown.
        SuperSearchResultActivity.loadPage(activity, (activity.resultList.size() + 99) / 100);
    }

    @Override
    public void onScrollProgress(View v, FastScroller scroller,
                                        int progress, int total, float fraction) {
        // The popup names the first letter of the row under the thumb.
        int index = Math.min((int) (fraction * activity.shownCount), activity.shownCount - 1);
        if (index >= 0) {
            scroller.setSectionName(activity.resultList.get(index).file.getName().substring(0, 1).toUpperCase());
        }
    }

    @Override
    public void onScrollEnd(View view, FastScroller scroller) {
        activity.resultPosition = activity.listView.getFirstVisiblePosition();
    }
}
