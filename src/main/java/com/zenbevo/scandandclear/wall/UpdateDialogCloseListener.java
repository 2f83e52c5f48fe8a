/*
 * Dismisses the update dialog without recording a reminder time, unlike UpdateDialogLaterListener.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class UpdateDialogCloseListener implements View.OnClickListener {
    final UpdateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{3543, 1});
    }

    UpdateDialogCloseListener(UpdateDialog dialog){
        this.dialog =dialog;

    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
