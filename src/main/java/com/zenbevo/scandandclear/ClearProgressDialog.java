/*
 * A title-less progress dialog with a transparent background whose views exist only after
 * initViews() has run. Callers must call initViews() before bindListeners(), because bindListeners
 * reads cancelButton, which stays null until then.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class ClearProgressDialog extends Dialog {
	TextView messageText;
	Button cancelButton;
	Context context;
	SDApplication app;

	static {
		fixHelper.fixfunc(new int[]{3392, 3393});
	}

	public ClearProgressDialog(Context context) { 
		super(context);
		this.context = context;
		// The application context is cast to SDApplication, so this dialog works only inside that
		// application.
		this.app = (SDApplication) context.getApplicationContext();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); 
	}

	/**
	 * Sets the progress layout (dialog_progress) and binds its message and cancel button.
	 */
	public void initViews() {
		setContentView(R.layout.dialog_progress);
		messageText = (TextView) findViewById(R.id.txt_info);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
	}

	public void bindListeners() {
		cancelButton.setOnClickListener(new ClearProgressDialogListener(this));
	}
}
