/*
 * Serves the preset buttons on the settings screen: the clicked view's id picks which
 * settingsStore preset runs, and resetSettings then redraws the screen from the store.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SearchSettingFileTypeListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6818, 1});
    }

    SearchSettingFileTypeListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A preset button: its conditions replace those on the screen.
        int id = view.getId();
        if (id == R.id.btn_search_image) {
            activity.settingsStore.presetPictures();
        } else if (id == R.id.btn_search_music) {
            activity.settingsStore.presetMusic();
        } else if (id == R.id.btn_search_video) {
            activity.settingsStore.presetVideo();
        } else if (id == R.id.btn_search_txt) {
            activity.settingsStore.presetText();
        } else if (id == R.id.btn_search_log) {
            activity.settingsStore.presetLogs();
        } else if (id == R.id.btn_search_today_file) {
            activity.settingsStore.presetToday();
        } else if (id == R.id.btn_search_unknown_file) {
            activity.settingsStore.presetNoExtension();
        } else {
            // Any id not matched above falls through to the big-folders preset, so a button wired
            // to this listener without its own branch gets that preset.
            activity.settingsStore.presetBigFolders();
        }
        // Runs after whichever preset was applied, so the fields match the store.
        SuperSearchSettingActivity.resetSettings(activity);
    }
}
