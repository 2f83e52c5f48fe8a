package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity, fixed at construction and never reassigned.
 */
class NewestFileListClickListener1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5219, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener1(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back: closes the screen.
        activity.finish();
    }
}
