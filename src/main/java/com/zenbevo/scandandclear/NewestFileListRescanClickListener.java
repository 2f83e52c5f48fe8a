/*
 * Listener on the empty-list text; a click calls rescan at once, without the busy check the
 * refresh button makes.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListRescanClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5119, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListRescanClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The empty-list text: scans again.
        NewestFileListActivity.rescan(activity);
    }
}
