package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for HelpDialog. The body is native.
 */
class HelpDialogOkListener implements android.view.View.OnClickListener {
    final HelpDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5861, 1});
    }

    HelpDialogOkListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View view);
}
