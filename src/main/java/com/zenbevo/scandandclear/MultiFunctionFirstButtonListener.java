package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Listener for the menu's first action button.
 */
class MultiFunctionFirstButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4149, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	MultiFunctionFirstButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
