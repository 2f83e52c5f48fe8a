package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a control on the SD clear screen.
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
        if (MainSDClear.access$3300(activity) == null) {
            MainSDClear.access$3000(activity, new SdPopupWindow(activity));
        }
        MainSDClear.access$3300(activity).show();
    }
	SdClearFifthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
