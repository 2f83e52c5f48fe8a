package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Class initialization runs the static block before this handler can ever receive a click.
 */
class CacheClearClickListenerN implements View.OnClickListener {

    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4127, 1});
    }

    CacheClearClickListenerN(CacheClearActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void onClick(View v);
}
