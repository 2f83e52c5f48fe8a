/*
 * Finishes the search settings screen without running validateInput or saveSettings, unlike the
 * confirm and save buttons.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingCancelListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6832, 1});
    }

    SearchSettingCancelListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Leaves the screen without keeping the changes.
        activity.finish();
    }
}
