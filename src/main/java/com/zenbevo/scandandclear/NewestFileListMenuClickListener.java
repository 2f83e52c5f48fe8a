package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for NewestFileListActivity; the dialog listeners below keep a reference to it.
 */
class NewestFileListMenuClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{3029, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListMenuClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
