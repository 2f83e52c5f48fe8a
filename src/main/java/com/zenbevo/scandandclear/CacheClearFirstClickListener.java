/*
 * Click listener that switches the activity's appList between visible and gone each time the
 * system row is tapped.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearFirstClickListener implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4748, 1});
    }

    /**
     * Shows or hides the apps under the system row.
     */
    @Override
    public void onClick(View v) {
        // GONE, not INVISIBLE, so the hidden list takes no room; any state other than VISIBLE,
        // INVISIBLE included, becomes VISIBLE.
        activity.appList.setVisibility(activity.appList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
	CacheClearFirstClickListener(CacheClearActivity activity) {
		this.activity = activity;
	}
}
