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
    public void onClick(View v) {
        // A tap beside the sort buttons closes the dialog without a change.
        dialog.dismiss();
    }
}
