/*
 * Builds and shows a title-less help dialog with a transparent background from dialog_paid_help,
 * holding a find button, a close button and a hint text. The find button's listener opens a
 * payment page or the fallback page; the close button and the back key both dismiss.
 */
package com.zenbevo.scandandclear;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.PayController;
import com.zenbevo.ydclx.scandandclear.R;

public class PaidHelpDialog extends Dialog {
		Context context;
		Handler handler;
		Button findButton;
		Button closeButton;
		TextView hintText;
		/**
		 * Holds the string passed as label; FaqHelpListener passes the user id here.
		 */
		String label;
		int counter = 0;
		Activity activity;
		SDApplication app;
		PayController payController;

		static {
			fixHelper.fixfunc(new int[]{3702, 1});
		}
		
		/**
		 * payUrl and weiboUrl are only handed to HelpDialogFindListener. The constructor calls
		 * show(), so callers must not show it again.
		 */
		public PaidHelpDialog(Context context, SDApplication app, final Handler h, Activity activity, String label, final String payUrl, final String weiboUrl) {
			super(context);
			this.context = context;
			this.handler = h;
			this.activity = activity;
			this.app = app;
			this.label = label;
			
			// Requested before setContentView below, because a window feature cannot be requested
			// after content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); 
			View v = getLayoutInflater().inflate(R.layout.dialog_paid_help, null);	
			findButton = (Button) v.findViewById(R.id.btn_find);
			closeButton = (Button) v.findViewById(R.id.btn_alter);
			// Every lookup goes through the inflated view v, because the dialog has no content
			// until setContentView runs.
			hintText = (TextView) v.findViewById(R.id.txt_hint);
			
			closeButton.setOnClickListener(new HelpDialogAlterListener(this));
			// The listener opens the page of payUrl or else of weiboUrl.
			findButton.setOnClickListener(new HelpDialogFindListener(this, context, payUrl, weiboUrl));
			setContentView(v);
			show();
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back is consumed and always closes the dialog; other keys get the default Dialog
			// handling.
			if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
			dismiss();
			return true;
		}
	}
