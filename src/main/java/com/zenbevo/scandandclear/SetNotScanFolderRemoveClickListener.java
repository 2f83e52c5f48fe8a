package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

import java.util.Collections;

/**
 * Remove button listener on the not-scanned folders screen.
 */
class SetNotScanFolderRemoveClickListener implements View.OnClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{2073, 1});
    }

    SetNotScanFolderRemoveClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedPositions.isEmpty()) {
            Toast.makeText(activity, "请先勾选要移除的文件夹", Toast.LENGTH_SHORT).show();
            return;
        }
        // From the last checked row up, so the earlier positions stay right.
        Collections.sort(activity.selectedPositions, Collections.reverseOrder());
        for (int position : activity.selectedPositions) {
            activity.notScanFolders.remove(position);
        }
        activity.adapter.loadFolders(-1);
    }
}
