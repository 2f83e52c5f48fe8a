/*
 * Click listener for the popup menu's exit item: it closes the popup, then finishes the activity.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdPopupExitClickListener implements android.view.View.OnClickListener {
    final SdPopupWindow popup;

    static {
        fixHelper.fixfunc(new int[]{3959, 1});
    }

    /**
     * Leaves the app.
     */
    @Override
    public void onClick(View v) {
        // Dismiss comes first, so the popup window is not left attached to a finishing activity.
        popup.dismiss();
        popup.activity.finish();
    }
	SdPopupExitClickListener(SdPopupWindow popup) {
		this.popup = popup;
	}

}
