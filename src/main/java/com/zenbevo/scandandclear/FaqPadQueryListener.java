package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.CloudManager;

/**
 * It receives all three strings of FaqDialog in order.
 */
class FaqPadQueryListener implements View.OnClickListener {
		final  FaqDialog  dialog;
		private final Context context;
		private final String userId;
		private final String payUrl;
		private final String weiboUrl;

		static {
			fixHelper.fixfunc(new int[]{3743, 1});
		}

		FaqPadQueryListener(FaqDialog dialog, Context context, String userId, String payUrl, String weiboUrl) {
			this.dialog = dialog;
			this.context = context;
			this.userId = userId;
			this.payUrl = payUrl;
			this.weiboUrl = weiboUrl;
		}
		@Override
		/** Looks up the payment of userId (a pad has no IMEI, so it is the serial's key). */
		public void onClick(View v) {
			v.setEnabled(false);
			SDApplication app = dialog.app;
			if (app.reportSender == null) app.reportSender = new CloudManager(context, app);
			app.reportSender.a(4, userId, app.serialNumber, dialog.uiHandler, context, Build.MODEL, app.channelConfig.channel);
		}
}
