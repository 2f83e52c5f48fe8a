/*
 * Starts RegularClearActivity above the settings screen when its row is tapped; the settings
 * screen stays open underneath.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class SettingRegularFoldersClickListener implements View.OnClickListener {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6250, 1});
    }

    SettingRegularFoldersClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegularClearActivity.class));
    }
}
