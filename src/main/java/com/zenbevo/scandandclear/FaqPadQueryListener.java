package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.CloudManager;

/**
 * It receives all three urlParams of FaqDialog in order.
 */
class FaqPadQueryListener implements View.OnClickListener {
		final  FaqDialog  dialog;
		private final Context context;
		private final String param1;
		private final String param2;
		private final String param3;

		static {
			fixHelper.fixfunc(new int[]{3743, 1});
		}

		FaqPadQueryListener(FaqDialog dialog, Context context, String urlParam1, String urlParam2, String urlParam3) {
			this.dialog = dialog;
			this.context = context;
			this.param1 = urlParam1;
			this.param2 = urlParam2;
			this.param3 = urlParam3;
		}
		@Override
		/** Looks up the payment of the user id param1 (a pad has no IMEI, so it is the serial's key). */
		public void onClick(View v) {
			v.setEnabled(false);
			SDApplication app = dialog.app;
			if (app.reportSender == null) app.reportSender = new CloudManager(context, app);
			app.reportSender.a(4, param1, app.serialNumber, dialog.uiHandler, context, Build.MODEL, app.channelConfig.channel);
		}
}
