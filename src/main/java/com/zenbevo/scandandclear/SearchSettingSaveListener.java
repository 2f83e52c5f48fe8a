/*
 * Saves the search conditions when validateInput accepts them and confirms with a toast; on
 * invalid input nothing is saved and this listener shows no toast.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class SearchSettingSaveListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7453, 1});
    }

    SearchSettingSaveListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            activity.saveSettings();
            Toast.makeText(activity, "搜索条件已保存", Toast.LENGTH_SHORT).show();
        }
    }
}
