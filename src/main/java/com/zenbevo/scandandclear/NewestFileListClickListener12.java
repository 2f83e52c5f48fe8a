package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one NewestFileListActivity, set once and never reassigned.
 */
class NewestFileListClickListener12 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5069, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener12(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
