package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the storage buttons on the SD clear screen.
 */
class SdClearTwelfthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4483, 1});
    }

    /**
     * Opens the storage choice, with the storage now scanned ticked.
     */
    @Override
    public void onClick(View v) {
        new SdInfoDialog(activity, activity.app).showDialog(
                activity.storageDir.equals(activity.externalDir) ? 1 : 0, activity.uiHandler);
    }
	SdClearTwelfthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
