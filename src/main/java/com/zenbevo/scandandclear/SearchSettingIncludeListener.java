/*
 * Stores the name-condition check box's state and shows the name field area only while the box is
 * checked, using GONE so the hidden area takes no space.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;

class SearchSettingIncludeListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6977, 1});
    }

    SearchSettingIncludeListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The name condition on or off; its field shows while it is on.
        boolean checked = ((CheckBox) view).isChecked();
        activity.settingsStore.setNameEnabled(checked);
        activity.nameLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
