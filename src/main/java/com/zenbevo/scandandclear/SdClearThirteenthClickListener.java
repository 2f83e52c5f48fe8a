package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the category buttons on the SD clear screen.
 */
class SdClearThirteenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4549, 1});
    }

    /**
     * Lists the files that the scan found in the clicked category.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FileInfoMainActivity.class);
        intent.putExtra("category", activity.getResources().getResourceEntryName(v.getId()).substring(4));
        activity.startActivity(intent);
    }
	SdClearThirteenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
