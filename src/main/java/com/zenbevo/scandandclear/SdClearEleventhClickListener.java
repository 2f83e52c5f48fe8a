package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.PayInfoDialog;

/**
 * Click handler for the app and system cache buttons on the SD clear screen.
 */
class SdClearEleventhClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4503, 1});
    }

    /**
     * Opens the cache clear in the trial or once unlocked.
     */
    @Override
    public void onClick(View v) {
        if (!activity.app.isUnlocked()) {
            new PayInfoDialog(activity);
            return;
        }
        activity.app.advanceNowState();
        activity.startActivity(new Intent(activity, CacheClearActivity.class));
    }
	SdClearEleventhClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
