package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity, fixed at construction.
 */
class NewestFileListClickListener14 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2780, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener14(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
