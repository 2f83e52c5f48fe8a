package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that pairs the duplicate-file activity with one SortDialog, fixed at
 * construction.
 */
class FileRepeatListSortDialogClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;
    private final SortDialog sortDialog;

    static {
        fixHelper.fixfunc(new int[]{981, 1});
    }

    /**
     * Each instance is bound to one SortDialog for its whole life, so every dialog needs its own
     * listener.
     */
    FileRepeatListSortDialogClickListener(FileRepeatListActivity activity, SortDialog sortDialog) {
        this.activity = activity;
        this.sortDialog = sortDialog;
    }

    /**
     * 4 kinds here, against 5 on the file-info screen. Both screens read and preselect the same
     * settings.sortType.
     */
    @Override
    public void onClick(View view) {
        // Sort: size, time, name or count of the groups; the choice sorts them again.
        sortDialog.showSort(activity.sortListener, activity.app.settings.sortType, 4);
    }
}
