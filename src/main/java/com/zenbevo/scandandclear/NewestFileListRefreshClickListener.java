/*
 * Refresh-button listener of the newest-file screen: it starts a new scan through rescan, but only
 * while isBusy reports no work running.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListRefreshClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5146, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListRefreshClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Refresh: scans the storage again.
        if (!NewestFileListActivity.isBusy(activity)) {
            NewestFileListActivity.rescan(activity);
        }
    }
}
