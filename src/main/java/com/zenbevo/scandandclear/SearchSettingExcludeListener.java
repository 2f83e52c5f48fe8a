package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class SearchSettingExcludeListener implements View.OnClickListener {
    /**
     * Settings screen this button acts on.
     */
    final SuperSearchSettingActivity activity;

    static {
        // Runs once at class load, before any instance exists.
        fixHelper.fixfunc(new int[]{6759, 1});
    }

    SearchSettingExcludeListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The folders left out of scans, which the search leaves out too while its box is checked.
        activity.startActivity(new Intent(activity, SetNotScanFolderActivity.class));
    }
}
