package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler bound to one CacheClearActivity, fixed at construction.
 */
class CacheClearClickListener4 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{4664, 1});
    }

    final CacheClearActivity activity;

    CacheClearClickListener4(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFolders(3);
    }
}
