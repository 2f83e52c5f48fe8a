package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the remark list screen. It holds only the owning activity.
 */
class MainFileRemarkListBackClickListener implements android.view.View.OnClickListener {
    /**
     * The listener keeps the activity only so onClick can finish it.
     */
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7547, 1});
    }

    MainFileRemarkListBackClickListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    /**
     * finish() closes this screen and returns to the one below it on the back stack, if any.
     */
    @Override
    public void onClick(View v) {
        // The back button closes the list.
        activity.finish();
    }
}
