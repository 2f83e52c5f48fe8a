package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FileCacheManager;

/**
 * Click handler for the stop clear button on the SD clear screen.
 */
class SdClearEighteenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4249, 1});
    }

    /**
     * Stops the running clear after the file it is deleting.
     */
    @Override
    public void onClick(View v) {
        activity.isClearing = false;
        FileCacheManager.getInstance().cancelled = true;
    }
	SdClearEighteenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
