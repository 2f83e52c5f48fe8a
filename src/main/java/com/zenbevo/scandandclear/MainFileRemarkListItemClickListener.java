package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that pairs the remark list activity with one SortDialog, fixed at construction.
 */
class MainFileRemarkListItemClickListener implements android.view.View.OnClickListener {
    final MainFileRemarkListActivity activity;
    private final SortDialog item;

    static {
        fixHelper.fixfunc(new int[]{7583, 1});
    }

    MainFileRemarkListItemClickListener(MainFileRemarkListActivity activity, SortDialog item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public native void onClick(View v);
}
