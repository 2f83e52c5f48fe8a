/*
 * Cancels the folder dialog held in the cache screen's folderDialog field when tapped; the cache
 * screen itself stays open, and only that dialog's cancel path runs.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearCancelClickListener implements View.OnClickListener {
    /**
     * Cache screen whose folder list this button closes.
     */
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3893, 1});
    }

    CacheClearCancelClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.folderDialog.cancel();
    }
}
