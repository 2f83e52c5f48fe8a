/*
 * Click listener for the menu's third action button: it forwards the tap to the handler given to
 * MultiFunctionMenu as an empty message.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class MultiFunctionThirdButtonListener implements android.view.View.OnClickListener {
    final MultiFunctionMenu menu;

    static {
        fixHelper.fixfunc(new int[]{5553, 1});
    }

    /**
     * Hands the tap to the menu's owner through its handler.
     */
    @Override
    public void onClick(View v) {
        // setCheckState enables this button only when a row is checked; NewestFileHandler shares
        // the checked files.
        menu.handler.sendEmptyMessage(R.id.btn_3);
    }
	MultiFunctionThirdButtonListener(MultiFunctionMenu menu) {
		this.menu = menu;
	}
}
