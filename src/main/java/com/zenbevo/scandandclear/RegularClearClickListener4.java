package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The add button picks a folder to set for regular clearing.
 */
class RegularClearClickListener4 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{797, 1});
	}

	RegularClearClickListener4(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The chosen folder comes back to the screen's handler.
		new FolderPickerDialog(activity).showPicker(activity.uiHandler,
				activity.getString(R.string.txt_main_btn_add_regular_clear));
	}

}
