/*
 * Only dismisses the price notice. Unlike the later buttons elsewhere, it records no reminder time
 * and opens nothing.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class PayInfoDialogCancelListener implements View.OnClickListener {
    final PayInfoDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{2487, 1});
    }

    PayInfoDialogCancelListener(PayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
