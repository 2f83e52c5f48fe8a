package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity, set once in the constructor.
 */
class NewestFileListClickListener13 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{3052, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener13(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The sort icon: the same order the other way round, kept like a choice in SortDialog.
        int type = activity.app.settings.sortType;
        activity.app.settings.sortType = type % 2 == 1 ? type + 1 : type - 1;
        activity.app.prefs.edit().putInt("FILE_SORT_TYPE", activity.app.settings.sortType).commit();
        activity.progressListener.onFinish(activity.app.settings.sortType);
    }
}
