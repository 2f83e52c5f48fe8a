/*
 * Closes the exclusion screen; it does not call saveFolders, so changes since the last save are
 * not stored by this button.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SetNotScanFolderBackClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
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
