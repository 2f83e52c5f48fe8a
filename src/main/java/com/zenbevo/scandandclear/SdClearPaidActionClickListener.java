/*
 * Click listener for the SD clear screen's paid actions button.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdClearPaidActionClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4463, 1});
    }

    /**
     * Lists the paid actions.
     */
    @Override
    public void onClick(View v) {
        // Each tap builds a new ActionListDialog and shows it.
        new ActionListDialog(activity, true).show();
    }
	SdClearPaidActionClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
