package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingAddPathListener implements View.OnClickListener {
    /**
     * Settings screen this button acts on.
     */
    final SuperSearchSettingActivity activity;

    static {
        // Runs once at class load, before any instance exists.
        fixHelper.fixfunc(new int[]{7494, 1});
    }

    SearchSettingAddPathListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Picks the folder to search in; the settings handler takes the folder chosen.
        new FolderPickerDialog(activity).showPicker(activity.settingHandler, "选择要搜索的文件夹");
    }
}
