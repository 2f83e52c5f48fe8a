package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The QQ row's box checks or unchecks all its folders.
 */
class CacheClearQqBoxListener implements View.OnClickListener {

		final CacheClearActivity activity;

		static {
			fixHelper.fixfunc(new int[]{4683, 1});
		}
		
		CacheClearQqBoxListener(CacheClearActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// 2 is QQ's index in checkBoxes and means folders.get(1).
			activity.checkRow(2);
		}

	}
