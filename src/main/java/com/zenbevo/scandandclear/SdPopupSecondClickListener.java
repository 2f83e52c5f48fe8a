package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for an item in the SD popup.
 */
class SdPopupSecondClickListener implements android.view.View.OnClickListener {
    final SdPopupWindow popup;

    static {
        fixHelper.fixfunc(new int[]{4073, 1});
    }

    /**
     * Opens the help.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
        new HelpDialog(popup.activity).showPage(0);
    }
	SdPopupSecondClickListener(SdPopupWindow popup) {
		this.popup = popup;
	}

}
