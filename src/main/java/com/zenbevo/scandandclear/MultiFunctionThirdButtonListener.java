package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Listener for the menu's third action button.
 */
class MultiFunctionThirdButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{5553, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionThirdButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
