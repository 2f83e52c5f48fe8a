/*
 * Stores the current excluded list through the activity's saveFolders, shows the success toast and
 * closes the screen; checked rows are stored too, since checking only marks them for removal.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SetNotScanFolderSaveClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1988, 1});
    }

    SetNotScanFolderSaveClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onClick(View view) {
        activity.saveFolders(activity.notScanFolders);
        Toast.makeText(activity, R.string.txt_setting_succeed, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
