package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler owned by a CacheClearActivity; its behaviour is the native onClick.
 */
class CacheClearClickListener6 implements android.view.View.OnClickListener {

    final CacheClearActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{4710, 1});
    }

    CacheClearClickListener6(CacheClearActivity cacheclearactivity) {
        activity = cacheclearactivity;
    }

    @Override
    public native void onClick(View view);
}
