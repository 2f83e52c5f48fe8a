/*
 * Stores the advanced check box's state in settingsStore and shows the advanced field area while
 * the box is checked, hiding it with GONE otherwise.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;

class SearchSettingAdvancedListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6936, 1});
    }

    SearchSettingAdvancedListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The advanced conditions on or off; their fields show while they are on.
        boolean checked = ((CheckBox) view).isChecked();
        activity.settingsStore.setAdvancedEnabled(checked);
        activity.advancedLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
