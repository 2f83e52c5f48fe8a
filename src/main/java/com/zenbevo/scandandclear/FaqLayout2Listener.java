/*
 * Click listener for the second FAQ question row that toggles the answer2 text in the FaqDialog it
 * holds.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FaqLayout2Listener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3661, 1});
	}

	FaqLayout2Listener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	/** Opens or closes the answer under this question. */
	public void onClick(View v) {
		// GONE, not INVISIBLE, so a closed answer takes no space and the rows below move up.
		dialog.answer2.setVisibility(dialog.answer2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
