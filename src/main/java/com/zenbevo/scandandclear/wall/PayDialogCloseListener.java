/*
 * Dismisses the PayDialog on cancel without notifying any handler, so no payment starts and the
 * pay screen stays as it was.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class PayDialogCloseListener implements View.OnClickListener {
    final PayDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{2338, 1});
    }

    PayDialogCloseListener(PayDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
