package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for NewestFileListActivity; the static block runs once at class initialization.
 */
class NewestFileListClickListener7 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5280, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener7(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
