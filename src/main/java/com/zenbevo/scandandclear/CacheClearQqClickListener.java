/*
 * On a click, asks the activity to show its folder list with the fixed index 2.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Opens the list of QQ's storage folders.
 */
class CacheClearQqClickListener implements android.view.View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4722, 1});
    }

    CacheClearQqClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The index goes to showFolders unchanged.
        activity.showFolders(2);
    }
}
