/*
 * Takes the group row's group out of the activity's group list and refreshes the screen.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class ExpandableAdapterRemoveGroupClickListener implements android.view.View.OnClickListener {
    final FileRepeatListExpandableAdapter adapter;
    private final GroupViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{6154, 1});
    }

    ExpandableAdapterRemoveGroupClickListener(FileRepeatListExpandableAdapter adapter, GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Takes the group out of the list; its files stay on the storage.
        adapter.activity.groups.remove(holder.group);
        // groups.remove drops the first entry equal to the group; if it is already gone, the list
        // is unchanged.
        adapter.activity.refresh();
    }
}
