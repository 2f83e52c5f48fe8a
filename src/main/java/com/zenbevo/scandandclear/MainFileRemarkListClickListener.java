package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the remark list screen. It holds only the owning activity.
 */
class MainFileRemarkListClickListener implements android.view.View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7596, 1});
    }

    MainFileRemarkListClickListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Refresh: the remarks are read again, the same rows stay on screen.
        activity.load(activity.firstVisible);
    }
}
