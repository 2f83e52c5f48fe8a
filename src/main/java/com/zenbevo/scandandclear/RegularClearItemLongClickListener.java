/*
 * Long-press handler for the regular-clear list that switches it into selection mode.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class RegularClearItemLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3455, 1});
	}

	RegularClearItemLongClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Starts the selection mode with the pressed folder checked.
		RegularClearActivity.setMode(activity, 1);
		activity.fileAdapter.refreshItems();
		// The pressed position is added after refreshItems, and notifyDataSetChanged then redraws
		// the row as checked.
		activity.fileAdapter.selectedItems.add(position);
		activity.fileAdapter.notifyDataSetChanged();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}

}
