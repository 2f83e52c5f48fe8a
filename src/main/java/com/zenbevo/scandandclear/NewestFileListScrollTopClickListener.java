package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for NewestFileListActivity; the activity reference is final.
 */
class NewestFileListScrollTopClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5110, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListScrollTopClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    /**
     * Position 0 is the first row; setSelection jumps there directly rather than scrolling.
     */
    @Override
    public void onClick(View v) {
        // The title bar: back to the top of the list.
        activity.fileListView.setSelection(0);
    }
}
