package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a whole list row; it keeps the row holder so the click can reach that row's
 * file.
 */
class RemarkListItemClickListener implements View.OnClickListener {
    final RemarkListAdapter adapter;
    private final RemarkItemViewHolder holder;

    static {
        fixHelper.fixfunc(new int[]{7210, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
    RemarkListItemClickListener(RemarkListAdapter adapter, RemarkItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
}
