/*
 * Click listener for the menu's first action button: it forwards the tap to the handler given to
 * MultiFunctionMenu as an empty message.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class MultiFunctionFirstButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{4149, 1});
    }

    /**
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        // setCheckState enables this button only when a row is checked; NewestFileHandler answers
        // with the delete dialog.
        menu.handler.sendEmptyMessage(R.id.btn_1);
    }
	MultiFunctionFirstButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
