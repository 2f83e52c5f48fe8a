/*
 * Listener for the check box of one row view in the newest-file list. It reads the holder when
 * clicked, so it acts on whatever entry the recycled row shows now.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FileItemCheckClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2849, 1});
    }

    final NewestFileListAdapter adapter;

    private final FileItemViewHolder holder;

    FileItemCheckClickListener(NewestFileListAdapter adapter, FileItemViewHolder fileItemViewHolder) {
        this.adapter = adapter;
        this.holder = fileItemViewHolder;
    }

    /**
     * Header rows are added because toggleRow takes ListView positions, the same kind onItemClick
     * passes.
     */
    @Override
    public void onClick(View v) {
        // The row's check box checks or unchecks its file.
        NewestFileListActivity.toggleRow(adapter.activity, holder.position + adapter.activity.fileListView.getHeaderViewsCount());
    }
}
