/*
 * A tap on the show-count row flips activity.showCountBox, so the row acts as its check box;
 * nothing is saved here.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SettingShowCountClickListener implements View.OnClickListener {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1538, 1});
    }

    SettingShowCountClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showCountBox.toggle();
    }
}
