/*
 * Builds a title-less dialog with a transparent window background from the dialog_paid_action_list
 * layout, with seven action text rows and one confirm button. The constructor inflates the layout,
 * binds every view, wires the confirm button to ActionListDialogCloseListener, and only then
 * applies the confirmEnable flag. While the button is disabled the dialog cannot be cancelled and
 * the back key is swallowed, so the user stays in it until setConfirmEnabled(true) is called.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class ActionListDialog extends Dialog {
	Context context;
	TextView actionText1;
	TextView actionText2;
	TextView actionText3;
	TextView actionText4;
	TextView actionText5;
	TextView actionText6;
	TextView actionText7;
	Button confirmButton;

	static {
		fixHelper.fixfunc(new int[]{2214, 2215});
	}

	public ActionListDialog(Context context, boolean confirmEnable) {
		super(context);
		this.context = context;
		// Requested before setContentView below, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); 
		View v = getLayoutInflater().inflate(R.layout.dialog_paid_action_list, null);	
		actionText1 = (TextView) v.findViewById(R.id.txt_action_1);
		actionText2 = (TextView) v.findViewById(R.id.txt_action_2);
		actionText3 = (TextView) v.findViewById(R.id.txt_action_3);
		actionText4 = (TextView) v.findViewById(R.id.txt_action_4);
		actionText5 = (TextView) v.findViewById(R.id.txt_action_5);
		actionText6 = (TextView) v.findViewById(R.id.txt_action_6);
		actionText7 = (TextView) v.findViewById(R.id.txt_action_7);

		confirmButton = (Button) v.findViewById(R.id.btn_alter );
		confirmButton.setOnClickListener(new ActionListDialogCloseListener(this));
		setContentView(v);
		// This must run after confirmButton is assigned, because the setter reaches it.
		setConfirmEnabled(confirmEnable);
	}

	/** A disabled confirm button also keeps the dialog from being cancelled. */
	public void setConfirmEnabled(boolean enabled) {
		confirmButton.setEnabled(enabled);
		setCancelable(enabled);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. With the button disabled it does nothing; otherwise it
		// dismisses, exactly as the confirm button would.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		if (confirmButton.isEnabled()) dismiss();
		return true;
	}
	
}
