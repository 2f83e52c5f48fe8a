package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The select-all button checks every folder or none.
 */
class RegularClearClickListener6 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{735, 1});
	}

	RegularClearClickListener6(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Checks every folder, or none when all are checked.
		RegularClearAdapter adapter = activity.fileAdapter;
		boolean all = adapter.selectedItems.size() == adapter.getCount();
		adapter.selectedItems.clear();
		for (int i = 0; !all && i < adapter.getCount(); i++) {
			adapter.selectedItems.add(i);
		}
		activity.selectAllIcon.setImageResource(all ? R.drawable.list_unchecked : R.drawable.list_checked);
		adapter.notifyDataSetChanged();
	}

}
