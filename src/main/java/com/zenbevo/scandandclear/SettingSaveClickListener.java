/*
 * Applies the settings through SettingActivity.runApplySettings. The success toast and the closing
 * of the screen happen only when it returns true; a false result leaves the screen open with its
 * current input.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SettingSaveClickListener implements View.OnClickListener {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1096, 1});
    }

    SettingSaveClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (SettingActivity.runApplySettings(activity)) {
            Toast.makeText(activity, R.string.txt_setting_succeed, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
