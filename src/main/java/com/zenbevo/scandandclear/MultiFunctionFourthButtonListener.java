/*
 * Click listener for the menu's fourth action button: it forwards the tap to the handler given to
 * MultiFunctionMenu as an empty message.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class MultiFunctionFourthButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{5522, 1});
    }

    /**
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        // setCheckState never changes this button, so it stays tappable with nothing checked;
        // NewestFileHandler leaves selection mode.
        menu.handler.sendEmptyMessage(R.id.btn_4);
    }
	MultiFunctionFourthButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
