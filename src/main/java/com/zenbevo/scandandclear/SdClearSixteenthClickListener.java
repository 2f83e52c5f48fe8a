package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.AppWall;

/**
 * Click handler for the find pay button on the SD clear screen.
 */
class SdClearSixteenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4289, 1});
    }

    /**
     * Opens the pay screen.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AppWall.class));
    }
	SdClearSixteenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
