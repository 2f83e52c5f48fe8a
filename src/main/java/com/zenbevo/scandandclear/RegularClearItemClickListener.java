/*
 * Row tap handler for the regular-clear list that depends on the activity's mode. In mode 1 it
 * toggles the row's position in the adapter's selectedItems; in any other mode it opens
 * FileInfoMainActivity with the row's folder path as the "path" extra.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class RegularClearItemClickListener implements
		AdapterView.OnItemClickListener {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3473, 1});
	}

	RegularClearItemClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		RegularClearAdapter adapter = activity.fileAdapter;
		if (RegularClearActivity.modeOf(activity) == 1) {
			// Selection mode: a tap checks or unchecks the folder.
			if (!adapter.selectedItems.remove(Integer.valueOf(position))) {
				adapter.selectedItems.add(position);
			}
			adapter.notifyDataSetChanged();
		} else {
			// Opens the folder in the file browser.
			activity.startActivity(new Intent(activity, FileInfoMainActivity.class)
					.putExtra("path", activity.fileEntries.get(position).path));
		}
	}

}
