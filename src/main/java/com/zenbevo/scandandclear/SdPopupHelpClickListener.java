/*
 * Click listener for the popup menu's help item: it closes the popup, then opens the help.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdPopupHelpClickListener implements android.view.View.OnClickListener {
    final SdPopupWindow popup;

    static {
        fixHelper.fixfunc(new int[]{4073, 1});
    }

    /**
     * Opens the help.
     */
    @Override
    public void onClick(View v) {
        // Closed first so the menu does not stay over the help dialog.
        popup.dismiss();
        new HelpDialog(popup.activity).showPage(0);
    }
	SdPopupHelpClickListener(SdPopupWindow popup) {
		this.popup = popup;
	}

}
