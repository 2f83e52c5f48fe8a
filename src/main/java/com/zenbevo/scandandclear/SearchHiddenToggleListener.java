/*
 * Applies the hidden-files check box both to the app's live settings and to the stored preference,
 * so the choice takes effect now and is kept after a restart.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SearchHiddenToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7307, 1});
    }

    SearchHiddenToggleListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Hidden files follow the app's show-hidden-files setting, which this box changes.
        activity.app.settings.showHideFile = isChecked;
        // commit writes the change at once on this thread, before the method returns.
        activity.prefs.edit().putBoolean("CheckBox_Is_ShowHideFile", isChecked).commit();
    }
}
