package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Listener for the menu's fourth action button.
 */
class MultiFunctionFourthButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{5522, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionFourthButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
