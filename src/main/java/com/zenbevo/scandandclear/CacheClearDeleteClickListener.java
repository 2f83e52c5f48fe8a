package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearDeleteClickListener implements View.OnClickListener {
    /**
     * Cache screen whose selected files this button clears.
     */
    final CacheClearActivity activity;

    static {
        // Runs once at class load.
        fixHelper.fixfunc(new int[]{4210, 1});
    }

    CacheClearDeleteClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
