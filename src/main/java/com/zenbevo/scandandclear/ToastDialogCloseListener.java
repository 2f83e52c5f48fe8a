/*
 * Dismisses the toast dialog when its main button is tapped; ToastDialog attaches this listener in
 * its constructor.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class ToastDialogCloseListener implements View.OnClickListener {
    final ToastDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4665, 1});
    }

    ToastDialogCloseListener(ToastDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the toast.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
