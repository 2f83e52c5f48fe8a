/*
 * Postpones the update. It stores now as the application's last reminder time, the same setting
 * AppWallLaterListener writes, then dismisses the dialog.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

class UpdateDialogLaterListener implements View.OnClickListener {
    final UpdateDialog dialog;
    private final SDApplication application;

    static {
        fixHelper.fixfunc(new int[]{3504, 1});
    }

    UpdateDialogLaterListener(UpdateDialog dialog,SDApplication application){
        this.dialog =dialog;
        this.application=application;
    }
    @Override
    public void onClick(View v) {
        application.setLastRemindTime(System.currentTimeMillis());
        dialog.dismiss();
    }
}
