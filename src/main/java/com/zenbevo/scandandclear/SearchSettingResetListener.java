/*
 * Reloads the conditions from settingsStore's saved copy and redraws the screen from them, so
 * edits made since the last save are lost.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingResetListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7401, 1});
    }

    SearchSettingResetListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Puts the saved conditions back, dropping the changes made since.
        activity.settingsStore.load();
        // This must follow load so the fields show the reloaded values.
        SuperSearchSettingActivity.resetSettings(activity);
    }
}
