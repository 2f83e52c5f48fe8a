package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for HelpDialog. The body is native.
 */
class HelpDialogClickListener implements android.view.View.OnClickListener {
    final HelpDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5939, 1});
    }

    HelpDialogClickListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View view);
}
