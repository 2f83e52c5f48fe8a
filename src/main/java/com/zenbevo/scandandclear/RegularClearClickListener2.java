package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * The settings button opens the settings, where the regular clear mode and cycle are set.
 */
class RegularClearClickListener2 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3404, 1});
	}

	RegularClearClickListener2(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SettingActivity.class));
	}

}
