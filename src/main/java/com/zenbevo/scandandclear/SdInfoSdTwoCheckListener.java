package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Reacts to check changes on the second storage entry's radio button.
 */
class SdInfoSdTwoCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final SdInfoDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{631, 1});
    }

    SdInfoSdTwoCheckListener(SdInfoDialog sdinfodialog) {
        dialog = sdinfodialog;
    }

    /**
     * Keeps the two entries exclusive: ticking this one unticks the other.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        if (flag) {
            dialog.sdOneRadio.setChecked(false);
        }
    }
}
