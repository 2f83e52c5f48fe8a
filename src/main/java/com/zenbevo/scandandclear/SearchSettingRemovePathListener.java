/*
 * Sets the activity's search path back to its rootPath and shows it in the path field, undoing any
 * folder chosen in the folder picker.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingRemovePathListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7468, 1});
    }

    SearchSettingRemovePathListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Drops the folder chosen: the whole storage is searched.
        activity.searchPath = activity.rootPath;
        activity.pathText.setText(activity.searchPath);
    }
}
