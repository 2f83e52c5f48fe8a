package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the cache-clear screen. The body is native.
 */
class CacheClearClickListener3 implements android.view.View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4722, 1});
    }

    CacheClearClickListener3(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
