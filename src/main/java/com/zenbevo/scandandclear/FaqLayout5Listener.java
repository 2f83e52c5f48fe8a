/*
 * Click listener for the fifth FAQ question row that toggles the answer5 layout in the FaqDialog
 * it holds.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FaqLayout5Listener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3650, 1});
	}

	FaqLayout5Listener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	/** Opens or closes the answer under this question. */
	public void onClick(View v) {
		// GONE, not INVISIBLE, so a closed answer takes no space and the rows above keep their
		// place.
		dialog.answer5.setVisibility(dialog.answer5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
