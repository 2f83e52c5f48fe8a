/*
 * Click listener for a row's check box area in the remark list: it flips the checked state of the
 * row's item and redraws.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class RemarkListItemClickListener implements View.OnClickListener {
    final RemarkListAdapter adapter;
    private final RemarkItemViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{7210, 1});
    }

    /**
     * The row's check box area checks or unchecks the row.
     */
    @Override
    public void onClick(View v) {
        for (FileItem item : adapter.activity.shownItems) {
            // Matches by reference, not equals; this works because getView copies item.file itself
            // into holder.file.
            if (item.file == holder.file) {
                // Every shown item holding that same File object flips, not just the first.
                item.selected = !item.selected;
            }
        }
        // Redraws rows and counts without filtering again.
        adapter.refreshRemarks();
    }
    RemarkListItemClickListener(RemarkListAdapter adapter, RemarkItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
}
