package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a control on the SD clear screen.
 */
class SdClearThirteenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4549, 1});
    }

    /**
     * Opens what the clicked control names.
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
