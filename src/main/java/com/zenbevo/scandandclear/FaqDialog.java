/*
 * Builds and immediately shows the paid-help FAQ dialog: five question rows that each toggle their
 * own answer, a user id row, and help, weibo, pad query and close buttons. The constructor
 * inflates dialog_paid_help_faq, binds each view, and gives every control a small listener that
 * holds this dialog and reads its package fields. A pad query's result comes back through
 * uiHandler, which re-enables the query button and either forwards the result to the caller's
 * Handler or shows a toast.
 */
package com.zenbevo.scandandclear;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class FaqDialog extends Dialog {
		LinearLayout layout1, layout2, layout3, layout4, layout5, userIdLayout;
		Button helpButton, weiboButton, closeButton, padQueryButton;
		TextView answer2;
		TextView answer3;
		TextView answer4;
		LinearLayout answer1, answer5;
		TextView userIdText;
		Context context;
		SDApplication app;
		Handler callbackHandler;

		static {
			fixHelper.fixfunc(new int[]{3785, 1});
		}
		
		/**
		 * The three strings are passed on to several listeners in different subsets. userId
		 * is also shown as the user id text.
		 */
		public FaqDialog(Context context, SDApplication app, final Handler h, Activity activity, String userId, String payUrl, String weiboUrl) {
			super(context);
			this.context = context;
			this.app = app;
			this.callbackHandler = h;
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); 
			View v = getLayoutInflater().inflate(R.layout.dialog_paid_help_faq, null);	
			layout1 = (LinearLayout) v.findViewById(R.id.layout_1);
			layout2 = (LinearLayout) v.findViewById(R.id.layout_2);
			layout3 = (LinearLayout) v.findViewById(R.id.layout_3);
			layout4 = (LinearLayout) v.findViewById(R.id.layout_4);
			layout5 = (LinearLayout) v.findViewById(R.id.layout_5);
			userIdLayout = (LinearLayout) v.findViewById(R.id.btn_user_id);
			answer1 = (LinearLayout) v.findViewById(R.id.txt_1);
			answer2 = (TextView) v.findViewById(R.id.txt_2);
			answer3 = (TextView) v.findViewById(R.id.txt_3);
			answer4 = (TextView) v.findViewById(R.id.txt_4);
			answer5 = (LinearLayout) v.findViewById(R.id.txt_5);
			userIdText = (TextView) v.findViewById(R.id.txt_user_id);
			
			helpButton = (Button) v.findViewById(R.id.btn_help);
			weiboButton = (Button) v.findViewById(R.id.btnWeibo );
			closeButton = (Button) v.findViewById(R.id.btn_alter );
			padQueryButton = (Button) v.findViewById(R.id.btn_pad_query );
			weiboButton.setOnClickListener(new FaqWeiboListener(this, context));
			// The weibo listener is attached before visibility is chosen; GONE removes the button
			// from both view and layout. channelConfig must be non-null here.
			if (this.app.channelConfig.weiboEnabled) {
				weiboButton.setVisibility(View.VISIBLE);
			} else {
				weiboButton.setVisibility(View.GONE);
			}

			closeButton.setOnClickListener(new FaqCloseListener(this));
			// The help listener gets the caller's Handler and Activity; on click it dismisses this
			// dialog and opens a PaidHelpDialog.
			helpButton.setOnClickListener(new FaqHelpListener(this, h, activity, userId, payUrl, weiboUrl));
			
			layout1.setOnClickListener(new FaqLayout1Listener(this));
			layout2.setOnClickListener(new FaqLayout2Listener(this));
			layout3.setOnClickListener(new FaqLayout3Listener(this));
			layout4.setOnClickListener(new FaqLayout4Listener(this));
			layout5.setOnClickListener(new FaqLayout5Listener(this));
			padQueryButton.setOnClickListener(new FaqPadQueryListener(this, context, userId, payUrl, weiboUrl));

			// Only userId and weiboUrl are passed. The listener copies userId to the
			// clipboard.
			userIdLayout.setOnClickListener(new FaqUserIdListener(this, context, userId, weiboUrl));

			userIdText.setText(userId);
			// OR-ing in the underline flag keeps the paint's existing flags.
			userIdText.getPaint().setFlags(userIdText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线 
			
			setContentView(v);
			// The constructor shows the dialog itself, so callers must not call show() again.
			show();
			
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
			// Back is consumed and always closes the FAQ; other keys get the default Dialog
			// handling.
			dismiss();
			return true;
		}
		
		/**
		 * Instance field initializers run before the constructor body, so uiHandler already exists
		 * when FaqPadQueryListener is built. A Handler created this way binds to the looper of the
		 * thread that constructs the dialog.
		 */
		final Handler uiHandler = new FaqDialogHandler(this);

	}
