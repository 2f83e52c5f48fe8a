package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that pairs the remark list activity with one SortDialog, fixed at construction.
 */
class MainFileRemarkListSortClickListener implements android.view.View.OnClickListener {
    final MainFileRemarkListActivity activity;
    /**
     * One SortDialog is given per listener, so every tap reuses that same dialog.
     */
    private final SortDialog item;

    static {
        fixHelper.fixfunc(new int[]{7583, 1});
    }

    MainFileRemarkListSortClickListener(MainFileRemarkListActivity activity, SortDialog item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * sortType % 100 keeps only the last two decimal digits: a stored 102 is passed as 2, a stored
     * 5 as 5.
     */
    @Override
    public void onClick(View v) {
        // The sort button shows the sort dialog with the sort type in the settings and its first three
        // kinds (size, time, name); the choice comes back through the activity's sort callback.
        item.showSort(activity.sortCallback, activity.app.settings.sortType % 100, 3);
    }
}
