package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the remark list footer.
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
    public void onClick(View v) {
        // The footer counts the remarks the filters hide: a tap drops the text and the colour filter.
        activity.filterEdit.setText("");
        activity.adapter.filterText = "";
        activity.tagFilter = 0;
        activity.adapter.reloadData();
    }
}
