package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for an item in the SD popup.
 */
class SdPopupFirstClickListener implements android.view.View.OnClickListener {
    final SdPopupWindow popup;

    static {
        fixHelper.fixfunc(new int[]{4326, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	SdPopupFirstClickListener(SdPopupWindow popup) {
		this.popup = popup;
	}

}
