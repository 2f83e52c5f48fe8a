/*
 * A tap on the clear-mode row checks activity.clearModeBox, and its change listener then unchecks
 * the other two modes.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SettingClearModeClickListener implements View.OnClickListener {
    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6600, 1});
    }

    SettingClearModeClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.clearModeBox.setChecked(true);
    }
}
