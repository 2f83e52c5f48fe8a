package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListSortClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1088, 1});
    }

    FileRepeatListSortClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The groups in the same order the other way round, kept like a choice in SortDialog.
        int type = activity.app.settings.sortType;
        type += type % 2 == 1 ? 1 : -1;
        activity.app.settings.sortType = type;
        activity.app.prefs.edit().putInt("FILE_SORT_TYPE", type).commit();
        activity.regroup();
    }
}
