/*
 * Starts a new cache scan when the cache screen's scan button is tapped; the click is only
 * forwarded to the activity's startScan.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearScanClickListener implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4195, 1});
    }

    CacheClearScanClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startScan();
    }
}
