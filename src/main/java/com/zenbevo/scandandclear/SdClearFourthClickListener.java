package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the settings button on the SD clear screen.
 */
class SdClearFourthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6972, 1});
    }

    /**
     * Opens the settings.
     */
    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), 1);
    }
	SdClearFourthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
