package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

/**
 * keyword and extra receive HelpDialog2's eulaUrl and weiboUrl, in that order.
 */
class HelpDialogFindListener implements View.OnClickListener {
		final  HelpDialog2  dialog;
		private final Context context;
		private final String keyword;
		private final String extra;

		static {
			fixHelper.fixfunc(new int[]{3854, 1});
		}

		HelpDialogFindListener(HelpDialog2 dialog, Context context, String keyword, String extra) {
			this.dialog = dialog;
			this.context = context;
			this.keyword = keyword;
			this.extra = extra;
		}
		@Override
		public void onClick(View v) {
			String url = keyword != null && keyword.length() > 0 ? keyword : extra;
			dialog.dismiss();
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
