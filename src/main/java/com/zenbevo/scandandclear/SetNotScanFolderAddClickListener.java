package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Add button listener on the not-scanned folders screen.
 */
class SetNotScanFolderAddClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{2091, 1});
    }

    SetNotScanFolderAddClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public native void onClick(View view);
}
