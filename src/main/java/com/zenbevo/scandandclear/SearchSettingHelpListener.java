/*
 * Opens the activity's help dialog at page 9 when the help button is tapped; the page index is
 * passed to showPage as it stands.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingHelpListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7102, 1});
    }

    SearchSettingHelpListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The help page on the super search (help11).
        activity.helpDialog.showPage(9);
    }
}
