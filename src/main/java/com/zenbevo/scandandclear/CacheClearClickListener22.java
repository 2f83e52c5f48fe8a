package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for CacheClearActivity.
 */
class CacheClearClickListener22 implements View.OnClickListener {

		final CacheClearActivity activity;

		static {
			fixHelper.fixfunc(new int[]{4683, 1});
		}
		
		CacheClearClickListener22(CacheClearActivity activity) {
			this.activity = activity;
		}

		@Override
		public native void onClick(View v);

	}
