/*
 * Fills the minimum size field with the app's large-file size times 1024 and empties the maximum
 * field, which leaves the range open at the top.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingSizeListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6794, 1});
    }

    SearchSettingSizeListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Big files: from the app's large-file size (MB) up.
        activity.minSizeInput.setText(String.valueOf(activity.app.getLargeFileSize() * 1024));
        activity.maxSizeInput.setText("");
    }
}
