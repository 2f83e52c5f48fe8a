/*
 * A tap on the empty-file row flips activity.emptyFileBox, so the whole row acts as its check box;
 * nothing is saved here.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SettingEmptyFileClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{1519, 1});
    }

    SettingEmptyFileClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    final SettingActivity activity;


    @Override
    public void onClick(View v) {
        activity.emptyFileBox.toggle();
    }
}
