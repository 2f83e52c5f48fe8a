package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingBackListener implements View.OnClickListener {
    /**
     * Settings screen this button acts on.
     */
    final SuperSearchSettingActivity activity;

    static {
        // Runs once at class load, before any instance exists.
        fixHelper.fixfunc(new int[]{7136, 1});
    }

    SearchSettingBackListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Leaves the screen, keeping the conditions for the next run when they are valid.
        if (activity.validateInput()) {
            activity.saveSettings();
        }
        activity.finish();
    }
}
