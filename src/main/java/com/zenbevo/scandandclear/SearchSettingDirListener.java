/*
 * Stores whether folders are searched and shows the entries layout only while they are. It keeps
 * at least one of folders and files on by checking the files box.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;

class SearchSettingDirListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7194, 1});
    }

    SearchSettingDirListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Folders searched for or not (files then are); their entries range shows while they are.
        boolean checked = ((CheckBox) view).isChecked();
        activity.settingsStore.setSearchFolders(checked);
        activity.entriesLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (!checked && !activity.filesBox.isChecked()) {
            // setChecked notifies the box's checked-change listeners but not its click listener.
            activity.filesBox.setChecked(true);
        }
    }
}
