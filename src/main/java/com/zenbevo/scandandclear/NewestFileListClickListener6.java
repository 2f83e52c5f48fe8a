package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity, fixed at construction and never reassigned.
 */
class NewestFileListClickListener6
        implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5302, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener6(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Select all, or none when all are checked.
        activity.fileAdapter.toggleAll();
        activity.refreshList();
    }
}
