/*
 * Click listener for the first FAQ question row that toggles answer1 in the FaqDialog it holds.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FaqLayout1Listener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3680, 1});
	}

	FaqLayout1Listener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	/** Opens or closes the answer under this question. */
	public void onClick(View v) {
		// GONE, not INVISIBLE, so a closed answer takes no space and the rows below move up.
		dialog.answer1.setVisibility(dialog.answer1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
