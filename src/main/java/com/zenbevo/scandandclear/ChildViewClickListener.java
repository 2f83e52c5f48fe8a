/*
 * Copies a row's check box state into its file's selected flag, then has the activity refresh the
 * list.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class ChildViewClickListener implements android.view.View.OnClickListener {
    final FileRepeatListExpandableAdapter adapter;
    /**
     * The adapter shares this holder and rewrites its item whenever the row is reused, so a click
     * acts on whatever file the row shows at that moment.
     */
    private final ChildViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{6137, 1});
    }

    ChildViewClickListener(FileRepeatListExpandableAdapter adapter, ChildViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The check box checks or unchecks its file.
        holder.item.selected = holder.checkBox.isChecked();
        // Runs after the flag changes, so the redraw sees the new state.
        adapter.activity.refresh();
    }
}
