package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row-click listener for the remark list. The position argument indexes the adapter, which
 * includes any header rows.
 */
class MainFileRemarkListItemListener implements android.widget.AdapterView.OnItemClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7290, 1});
    }

    MainFileRemarkListItemListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
