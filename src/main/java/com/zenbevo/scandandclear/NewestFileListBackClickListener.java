/*
 * Back-button listener for the newest-file screen; a click finishes the activity, without checking
 * for work still running.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListBackClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5219, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListBackClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back: closes the screen.
        activity.finish();
    }
}
