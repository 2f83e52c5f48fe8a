/*
 * Click listener for the third FAQ question row that toggles the answer3 text in the FaqDialog it
 * holds.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FaqLayout3Listener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3654, 1});
	}

	FaqLayout3Listener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	/** Opens or closes the answer under this question. */
	public void onClick(View v) {
		// GONE, not INVISIBLE, so a closed answer takes no space and the rows below move up.
		dialog.answer3.setVisibility(dialog.answer3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
