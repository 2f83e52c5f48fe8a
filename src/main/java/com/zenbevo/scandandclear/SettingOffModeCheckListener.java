/*
 * Keeps the three mode boxes exclusive. Checking the off box unchecks the remind and clear boxes,
 * whose listeners ignore unchecking, so the updates cannot loop.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SettingOffModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1068, 1});
    }

    SettingOffModeCheckListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            activity.remindModeBox.setChecked(false);
            activity.clearModeBox.setChecked(false);
        }
    }
}
