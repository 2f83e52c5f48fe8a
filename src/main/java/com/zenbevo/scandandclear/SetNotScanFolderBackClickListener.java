package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Back button listener on the not-scanned folders screen.
 */
class SetNotScanFolderBackClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{1582, 1});
    }

    SetNotScanFolderBackClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
