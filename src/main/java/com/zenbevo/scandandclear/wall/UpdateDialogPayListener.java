package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

/**
 * Pay button handler; it keeps the dialog and the application object so the click can reach shared
 * app state.
 */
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
    public native void onClick(View v);
}
