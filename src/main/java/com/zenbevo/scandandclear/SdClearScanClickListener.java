/*
 * Click listener for the SD clear screen's scan button.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdClearScanClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6782, 1});
    }

    /**
     * Scans the chosen storage again.
     */
    @Override
    public void onClick(View v) {
        // resetScan starts over on the storage now chosen in storageDir.
        activity.resetScan();
    }
	SdClearScanClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
