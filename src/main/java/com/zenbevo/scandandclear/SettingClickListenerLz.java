package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SettingClickListenerLz implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{1519, 1});
    }

    SettingClickListenerLz(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Declaring this field below the constructor is legal Java and changes nothing.
     */
    final SettingActivity activity;


    @Override
    public void onClick(View v) {
        activity.emptyFileBox.toggle();
    }
}
