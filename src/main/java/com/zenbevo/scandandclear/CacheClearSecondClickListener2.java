package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a control on the cache clear screen.
 */
class CacheClearSecondClickListener2 implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4778, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	CacheClearSecondClickListener2(CacheClearActivity activity) {
		this.activity = activity;
	}
}
