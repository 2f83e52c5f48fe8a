package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Remove button listener on the not-scanned folders screen.
 */
class SetNotScanFolderRemoveClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{2073, 1});
    }

    SetNotScanFolderRemoveClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public native void onClick(View view);
}
