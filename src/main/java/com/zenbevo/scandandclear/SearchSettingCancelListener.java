package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchSettingCancelListener implements View.OnClickListener {
    /**
     * Settings screen this button acts on.
     */
    final SuperSearchSettingActivity activity;

    static {
        // Runs once at class load, before any instance exists.
        fixHelper.fixfunc(new int[]{6832, 1});
    }

    SearchSettingCancelListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
