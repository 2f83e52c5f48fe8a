/*
 * Checks every file of a group row's group except the first, then refreshes the list.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class ExpandableAdapterCheckSpareClickListener implements android.view.View.OnClickListener {
    final FileRepeatListExpandableAdapter adapter;
    private final GroupViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{6212, 1});
    }

    ExpandableAdapterCheckSpareClickListener(FileRepeatListExpandableAdapter adapter, GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Checks the group's spare copies: every file but the first.
        for (FileItem item : holder.group.files) {
            // Compares by reference, so only the list's first object stays unchecked; for example,
            // [a, b, c] gives a false, b true and c true. A group of one file ends with nothing
            // checked, and an empty group throws at get(0).
            item.selected = item != holder.group.files.get(0);
        }
        adapter.activity.refresh();
    }
}
