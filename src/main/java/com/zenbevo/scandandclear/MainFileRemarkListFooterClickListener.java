package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the remark list footer. The body is native.
 */
class MainFileRemarkListFooterClickListener implements android.view.View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7439, 1});
    }

    MainFileRemarkListFooterClickListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
