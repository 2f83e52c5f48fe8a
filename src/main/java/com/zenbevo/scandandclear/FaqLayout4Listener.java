/*
 * Click listener for the fourth FAQ question row that toggles the answer4 text in the FaqDialog it
 * holds.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FaqLayout4Listener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3659, 1});
	}

	FaqLayout4Listener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	/** Opens or closes the answer under this question. */
	public void onClick(View v) {
		// GONE, not INVISIBLE, so a closed answer takes no space and the rows below move up.
		dialog.answer4.setVisibility(dialog.answer4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
