/*
 * Listener for the action button of one row view in the newest-file list, bound to the row's
 * holder so it uses the entry shown there at click time.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FileItemMoreClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2829, 1});
    }

    final NewestFileListAdapter adapter;

    private final FileItemViewHolder holder;

    FileItemMoreClickListener(NewestFileListAdapter adapter, FileItemViewHolder fileItemViewHolder) {
        this.adapter = adapter;
        this.holder = fileItemViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The row's action button: the file's actions, as from "More".
        adapter.activity.selectedEntry = holder.fileInfo;
        // performClick runs the menu's listener at once on this thread, so that listener sees the
        // entry just set.
        adapter.activity.menuLayout.performClick();
    }
}
