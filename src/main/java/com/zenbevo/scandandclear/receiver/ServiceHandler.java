/*
 * Runs the service's steps on the thread that owns the handler. Message 0 starts the clear, 1
 * updates the notification's progress, and any other value ends the run with a summary.
 */
package com.zenbevo.scandandclear.receiver;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class ServiceHandler extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 1192, 1 });
	}

	final RegularClearService service;

	ServiceHandler(RegularClearService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: // scan done
			new ClearThread(service).start();
			break;
		case 1: // progress
			// The percent arrives in arg1; onProgress sends no obj, so the path line is left as it
			// is.
			service.updateNotification((String) msg.obj, msg.arg1, null);
			break;
		default: // clear done
			// Clearing isRunning first makes showNotification hide the stop button on the finished
			// notification.
			service.isRunning = false;
			service.app.setLastRemindTime(System.currentTimeMillis());
			service.showNotification(service.getString(R.string.txt_regular_clear_top), 100,
					service.getString(R.string.txt_regular_clear_notify_2, service.clearCount, msg.obj));
			service.stopSelf();
			break;
		}
	}
}
