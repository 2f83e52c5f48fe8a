/*
 * Resets the stored search conditions to their defaults, then sets the search path, then has the
 * activity redraw its screen from the store through resetSettings.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingDefaultListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4670, 1});
    }

    SearchSettingDefaultListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The default conditions, over the whole storage.
        activity.settingsStore.reset();
        activity.settingsStore.setSearchPath("");
        // This must follow the store changes so the screen shows them.
        SuperSearchSettingActivity.resetSettings(activity);
    }
}
