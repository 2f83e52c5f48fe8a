/*
 * Leads from the update dialog to the pay screen. It dismisses first, then starts AppWall only if
 * the application is still not activated, so a dialog shown before activation opens nothing
 * afterwards.
 */
package com.zenbevo.scandandclear.wall;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

class UpdateDialogPayListener implements View.OnClickListener {
    final UpdateDialog dialog;
    private final SDApplication application;

    static {
        fixHelper.fixfunc(new int[]{3528, 1});
    }

    UpdateDialogPayListener(UpdateDialog dialog,SDApplication application){
        this.dialog =dialog;
        this.application=application;

    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (!application.isActivated()) dialog.context.startActivity(new Intent(dialog.context, AppWall.class));
    }
}
