/*
 * Click listener for the SD clear screen's help button.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SdClearHelpClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4288, 1});
    }

    /**
     * Opens the help.
     */
    @Override
    public void onClick(View v) {
        // Each tap builds a new help dialog, opened at page 0.
        new HelpDialog(activity).showPage(0);
    }
	SdClearHelpClickListener(MainSDClear activity) {
		this.activity = activity;
	}

}
