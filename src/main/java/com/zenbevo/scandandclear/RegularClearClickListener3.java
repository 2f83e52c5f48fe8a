/*
 * Click listener that builds and shows a new hint dialog from regular_clear_hint_dialog on every
 * click. The dialog's text is two hint strings joined by a line break.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The explain button shows the hint dialog.
 */
class RegularClearClickListener3 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3165, 1});
	}

	RegularClearClickListener3(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The hint dialog; its button closes it through RegularClearGotItClickListener.
		Dialog dialog = new Dialog(activity);
		// Requested before setContentView, because a window feature cannot be requested once
		// content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.regular_clear_hint_dialog);
		((TextView) dialog.findViewById(R.id.txt)).setText(activity.getString(R.string.txt_regular_clear_hint_2)
				+ "\n" + activity.getString(R.string.txt_regular_clear_hint_3));
		View button = dialog.findViewById(R.id.btn_got_it);
		// The dialog is kept on the button's tag because the closing listener is built with only
		// the activity.
		button.setTag(dialog);
		button.setOnClickListener(new RegularClearGotItClickListener(activity));
		dialog.show();
	}

}
