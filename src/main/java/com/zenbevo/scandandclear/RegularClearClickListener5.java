package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * The remove button takes the checked folders out of regular clearing.
 */
class RegularClearClickListener5 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{755, 1});
	}

	RegularClearClickListener5(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Takes the checked folders out of regular clearing, by their rows in the store.
		List<Long> ids = new ArrayList<Long>();
		for (Integer position : activity.fileAdapter.selectedItems) {
			String path = activity.fileEntries.get(position).path;
			for (AppSummary row : activity.app.junkManager.regularFolders) {
				if (row.getPath().equals(path)) {
					ids.add(row.getId());
				}
			}
		}
		for (Long id : ids) {
			activity.app.junkManager.removeRegularFolder(id);
		}
		RegularClearActivity.setMode(activity, 0);
		activity.fileAdapter.refreshItems();
	}

}
