package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.PayInfoDialog;

/**
 * Click handler for the super search button on the SD clear screen.
 */
class SdClearTenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4525, 1});
    }

    /**
     * Opens the super search in the trial or once unlocked.
     */
    @Override
    public void onClick(View v) {
        if (!activity.app.isUnlocked()) {
            new PayInfoDialog(activity);
            return;
        }
        activity.app.advanceNowState();
        activity.startActivity(new Intent(activity, SuperSearchSettingActivity.class));
    }
	SdClearTenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
