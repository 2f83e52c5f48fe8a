package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenbevo.ydclx.scandandclear.R;

/**
 * Untitled dialog with a spinner and a message, such as "paying…", shown while an answer is awaited.
 * It cannot be cancelled; its cancel button shows only once a listener is set.
 */
public class ProgressMessageDialog extends Dialog {
	TextView messageView;
	Button cancelButton;

	public ProgressMessageDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// The content must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.dialog_progress);
		// Back and touches outside do not close it; only code or the cancel button's listener can.
		setCancelable(false);
		messageView = (TextView) findViewById(R.id.txt_info);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		messageView.setText(message);
		// The cancel button stays hidden unless setCancelListener is called.
		cancelButton.setVisibility(View.GONE);
	}

	public void setCancelListener(View.OnClickListener listener) {
		// The button does not dismiss the dialog by itself; the listener passed in must do that if
		// it is wanted.
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(listener);
	}
}
