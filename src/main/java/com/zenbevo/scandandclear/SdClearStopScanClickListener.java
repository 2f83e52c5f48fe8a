/*
 * Click listener for the SD clear screen's stop scan button.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdClearStopScanClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6766, 1});
    }

    /**
     * Stops the running scan.
     */
    @Override
    public void onClick(View v) {
        // Also used by SdClearHandler before it switches storage.
        activity.cancelScan();
    }
	SdClearStopScanClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
