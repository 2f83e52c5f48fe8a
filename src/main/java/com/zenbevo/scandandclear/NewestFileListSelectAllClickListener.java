/*
 * Select-all listener of the newest-file screen: the adapter's toggleAll flips the checks, then
 * refreshList redraws the rows.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListSelectAllClickListener
        implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5302, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListSelectAllClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Select all, or none when all are checked.
        activity.fileAdapter.toggleAll();
        activity.refreshList();
    }
}
