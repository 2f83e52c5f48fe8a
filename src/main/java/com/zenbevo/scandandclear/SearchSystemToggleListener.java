/*
 * Sets or clears bit 1 of settingsStore's search flags from the system-files check box, keeping
 * every other bit as it was.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SearchSystemToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7286, 1});
    }

    SearchSystemToggleListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // System files (the storage's Android folder) searched or not: flag 1.
        int flags = activity.settingsStore.getSearchFlags();
        // For example, flags 2 with the box checked give 3, and flags 3 with it unchecked give 2.
        activity.settingsStore.setSearchFlags(isChecked ? flags | 1 : flags & ~1);
    }
}
