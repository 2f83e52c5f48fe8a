/*
 * Flips the newest-file screen's selection mode through isSelecting and setSelecting.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListSelectModeListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5385, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListSelectModeListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Select several: turns the selection mode on or off.
        NewestFileListActivity.setSelecting(activity, !NewestFileListActivity.isSelecting(activity));
    }
}
