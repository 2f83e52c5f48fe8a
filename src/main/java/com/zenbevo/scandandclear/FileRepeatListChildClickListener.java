package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

/**
 * Handles child-row clicks in the expandable duplicate list. The body is native.
 */
class FileRepeatListChildClickListener implements android.widget.ExpandableListView.OnChildClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1135, 1});
    }

    FileRepeatListChildClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned boolean tells ExpandableListView whether the click was consumed.
     */
    @Override
    public native boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id);
}
