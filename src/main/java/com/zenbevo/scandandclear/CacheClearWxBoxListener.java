package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The WeChat row's box checks or unchecks all its folders.
 */
class CacheClearWxBoxListener implements android.view.View.OnClickListener {

    final CacheClearActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{4710, 1});
    }

    CacheClearWxBoxListener(CacheClearActivity cacheclearactivity) {
        activity = cacheclearactivity;
    }

    @Override
    public void onClick(View view) {
        // Row 1 is the first storage row; row 0 is the system row, which has no folder list.
        activity.checkRow(1);
    }
}
