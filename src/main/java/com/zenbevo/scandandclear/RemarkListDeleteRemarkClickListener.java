/*
 * Click listener for a row's delete button in the remark list: it removes the remark of the file
 * that the row's holder now shows.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class RemarkListDeleteRemarkClickListener implements View.OnClickListener {
    final RemarkListAdapter adapter;
    private final RemarkItemViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{7239, 1});
    }

    /**
     * The row's delete button deletes its file's remark and reads the list again.
     */
    @Override
    public void onClick(View v) {
        // getView rewrites holder.file whenever the view is reused, so the tap acts on the row as
        // last drawn.
        adapter.activity.app.junkManager.deleteRemark(holder.file);
        // Reloads the list, passing the first visible position.
        adapter.activity.load(adapter.activity.firstVisible);
    }
    RemarkListDeleteRemarkClickListener(RemarkListAdapter adapter, RemarkItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

}
