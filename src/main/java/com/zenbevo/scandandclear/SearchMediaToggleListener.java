/*
 * Sets or clears bit 2 of the search flags in settingsStore from the media check box, leaving the
 * other bits as they were.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SearchMediaToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7289, 1});
    }

    SearchMediaToggleListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Media files (pictures, music, video) searched or not: flag 2.
        int flags = activity.settingsStore.getSearchFlags();
        // For example, flags 1 with the box checked give 3, and flags 3 with it unchecked give 1.
        activity.settingsStore.setSearchFlags(isChecked ? flags | 2 : flags & ~2);
    }
}
