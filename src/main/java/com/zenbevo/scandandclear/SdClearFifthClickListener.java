package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the more button on the SD clear screen.
 */
class SdClearFifthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6915, 1});
    }

    /**
     * Opens the popup menu, made on first use.
     */
    @Override
    public void onClick(View v) {
        if (MainSDClear.menuPopupOf(activity) == null) {
            MainSDClear.setMenuPopup(activity, new SdPopupWindow(activity));
        }
        MainSDClear.menuPopupOf(activity).show();
    }
	SdClearFifthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
