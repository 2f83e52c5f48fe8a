package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener of a child row's menu button. It reads the holder's current fields.
 */
class ChildViewMenuClickListener implements android.view.View.OnClickListener {
    final FileRepeatListExpandableAdapter adapter;
    private final ChildViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{6123, 1});
    }

    /**
     * The holder is kept rather than its item, so a reused row opens the menu for the file it
     * shows at click time.
     */
    ChildViewMenuClickListener(FileRepeatListExpandableAdapter adapter, ChildViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row's button opens the file menu for its file.
        adapter.activity.showMenu(holder.item);
    }
}
