package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity; the reference is final and set once.
 */
class NewestFileListClickListener2 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5152, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener2(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sort: SortDialog with the five sort kinds; the choice comes back through progressListener.
        if (!NewestFileListActivity.isBusy(activity)) {
            new SortDialog(activity).showSort(activity.progressListener, activity.app.settings.sortType, 5);
        }
    }
}
