/*
 * A click listener that, on any click, calls showFolders with 3 on the CacheClearActivity it was
 * built with.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearWbClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{4664, 1});
    }

    final CacheClearActivity activity;

    CacheClearWbClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFolders(3);
    }
}
