package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the cache-clear screen. The body is native.
 */
class CacheClearButtonClickListener implements android.view.View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4734, 1});
    }

    CacheClearButtonClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
