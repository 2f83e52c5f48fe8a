package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.PayInfoDialog;

/**
 * Click handler for the search preset buttons on the SD clear screen.
 */
class SdClearFourteenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4298, 1});
    }

    /**
     * Opens the super search with the clicked preset in the trial or once unlocked.
     */
    @Override
    public void onClick(View v) {
        if (!activity.app.isUnlocked()) {
            new PayInfoDialog(activity);
            return;
        }
        activity.app.advanceNowState();
        Intent intent = new Intent(activity, SuperSearchSettingActivity.class);
        intent.putExtra("preset", activity.getResources().getResourceEntryName(v.getId()).substring(11));
        activity.startActivity(intent);
    }
	SdClearFourteenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
