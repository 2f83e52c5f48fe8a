/*
 * Click listener for PaidHelpDialog's find button that dismisses the dialog and launches an
 * ACTION_VIEW intent for the chosen address.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

/**
 * Opens PaidHelpDialog's payUrl, or its weiboUrl when there is no payUrl.
 */
class HelpDialogFindListener implements View.OnClickListener {
		final  PaidHelpDialog  dialog;
		private final Context context;
		private final String payUrl;
		private final String weiboUrl;

		static {
			fixHelper.fixfunc(new int[]{3854, 1});
		}

		HelpDialogFindListener(PaidHelpDialog dialog, Context context, String payUrl, String weiboUrl) {
			this.dialog = dialog;
			this.context = context;
			this.payUrl = payUrl;
			this.weiboUrl = weiboUrl;
		}
		@Override
		public void onClick(View v) {
			// A null or empty payUrl falls back to weiboUrl; for example, payUrl "" selects
			// weiboUrl, which is used as given.
			String url = payUrl != null && payUrl.length() > 0 ? payUrl : weiboUrl;
			// The dialog is dismissed first, so it is already closed when the user comes back from
			// the opened page.
			dialog.dismiss();
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
