/*
 * Starts a search from the settings screen once the input is valid: the conditions are saved
 * first, then a SearchProgressDialog runs with the settings store and the app.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingConfirmListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6865, 1});
    }

    SearchSettingConfirmListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keeps valid conditions and searches with them.
        if (activity.validateInput()) {
            activity.saveSettings();
            new SearchProgressDialog(activity).startSearch(activity.settingsStore, activity.app);
        }
    }
}
