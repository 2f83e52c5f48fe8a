/*
 * Keeps the three mode boxes exclusive. Checking the clear box unchecks the remind and off boxes,
 * whose own listeners ignore unchecking, so the updates cannot loop.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SettingClearModeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1142, 1});
    }

    SettingClearModeCheckListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            activity.remindModeBox.setChecked(false);
            activity.offModeBox.setChecked(false);
        }
    }
}
