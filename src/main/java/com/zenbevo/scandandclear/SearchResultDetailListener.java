/*
 * Opens the type dialog for the row's file from the details button, first recording that file as
 * the activity's selectedFile. The adapter keeps one FileTypeDialog, created on first use with the
 * activity's update handler and app, and reuses it for later rows.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchResultDetailListener implements View.OnClickListener {
    final SearchResultAdapter owner;
    private final SearchResultRowHolder holder;

    static {
        fixHelper.fixfunc(new int[]{7788, 1});
    }

    SearchResultDetailListener(SearchResultAdapter owner, SearchResultRowHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row's details button: the file's details in the type dialog (open, share, or show one type).
        owner.activity.selectedFile = holder.fileItem;
        if (owner.typeDialog == null) {
            owner.typeDialog = new FileTypeDialog(owner.activity, SuperSearchResultActivity.getUpdateHandler(owner.activity),
                    owner.activity.app);
        }
        owner.typeDialog.showFile(holder.fileItem, owner.iconLoader);
    }
}
