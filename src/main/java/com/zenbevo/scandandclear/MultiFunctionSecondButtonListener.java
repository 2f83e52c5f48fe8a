package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Listener for the menu's second action button.
 */
class MultiFunctionSecondButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4126, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionSecondButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
