/*
 * Stores whether files are searched and keeps at least one of files and folders on: unchecking
 * files while folders is also off clicks the folders box.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SearchScopeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7352, 1});
    }

    SearchScopeToggleListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Files searched for or not (folders then are).
        activity.settingsStore.setSearchFiles(isChecked);
        if (!isChecked && !activity.foldersBox.isChecked()) {
            // Unlike setChecked, performClick also fires the folders box's click listener.
            activity.foldersBox.performClick();
        }
    }
}
