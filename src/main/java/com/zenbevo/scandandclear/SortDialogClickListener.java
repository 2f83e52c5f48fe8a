package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles taps on the sort dialog's root view and keeps the dialog it was built with.
 */
class SortDialogClickListener implements
        View.OnClickListener {
    final SortDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{6226, 1});
    }

    SortDialogClickListener(SortDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
