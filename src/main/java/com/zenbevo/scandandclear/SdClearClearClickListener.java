/*
 * Click listener for the SD clear screen's clear button; all the work is left to the activity's
 * clearCache.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdClearClearClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{7011, 1});
    }

    /**
     * Clears what the scan found.
     */
    @Override
    public void onClick(View v) {
        activity.clearCache();
    }
	SdClearClearClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
