package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the settings item in the SD popup.
 */
class SdPopupFirstClickListener implements android.view.View.OnClickListener {
    final SdPopupWindow popup;

    static {
        fixHelper.fixfunc(new int[]{4326, 1});
    }

    /**
     * Opens the settings.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
        popup.activity.startActivityForResult(new Intent(popup.activity, SettingActivity.class), 1);
    }
	SdPopupFirstClickListener(SdPopupWindow popup) {
		this.popup = popup;
	}

}
