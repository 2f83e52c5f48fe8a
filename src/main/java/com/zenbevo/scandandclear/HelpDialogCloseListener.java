/*
 * Dismisses its HelpDialog when clicked; the dialog object survives, so showPage can show it
 * again.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Close button of HelpDialog.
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
    public void onClick(View view) {
        dialog.dismiss();
    }
}
