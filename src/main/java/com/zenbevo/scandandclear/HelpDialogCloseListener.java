package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for HelpDialog. The body is native.
 */
class HelpDialogCloseListener implements android.view.View.OnClickListener {
    final HelpDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5879, 1});
    }

    HelpDialogCloseListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View view);
}
