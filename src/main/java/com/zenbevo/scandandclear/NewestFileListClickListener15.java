package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for NewestFileListActivity; the activity reference is final.
 */
class NewestFileListClickListener15 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2745, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener15(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
