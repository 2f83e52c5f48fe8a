/*
 * Done-button listener of the newest-file screen; a click calls setSelecting with false, whatever
 * the mode was.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListDoneClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5348, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListDoneClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Done: leaves the selection mode.
        NewestFileListActivity.setSelecting(activity, false);
    }
}
