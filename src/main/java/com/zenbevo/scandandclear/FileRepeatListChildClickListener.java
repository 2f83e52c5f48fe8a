/*
 * Flips the selected flag of the tapped child's FileItem, which it finds through the activity's
 * adapter, then refreshes the list.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Handles child-row clicks in the expandable duplicate list: a tap checks or unchecks the file.
 */
class FileRepeatListChildClickListener implements android.widget.ExpandableListView.OnChildClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1135, 1});
    }

    FileRepeatListChildClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // getChild indexes activity.groups with the positions the list passed, so those groups
        // must not have changed since the list last drew.
        FileItem item = (FileItem) activity.adapter.getChild(groupPosition, childPosition);
        item.selected = !item.selected;
        activity.refresh();
        // Returning true tells the list the click was handled.
        return true;
    }
}
