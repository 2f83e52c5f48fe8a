package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Bound to the Looper of the thread that creates it, so it must be built on a thread that has one.
 */
class RegularClearHandler extends Handler {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3324, 1});
	}

	RegularClearHandler(RegularClearActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			// The folder chosen in the FolderPickerDialog is set for regular clearing.
			activity.app.junkManager.addRegularFolder(msg.obj.toString());
			activity.fileAdapter.refreshItems();
			return;
		}
		switch (msg.what) {
		case 0: // the clear starts
			activity.progressPanel.setVisibility(View.GONE);
			break;
		case 1: // progress in percent; a dialog the user closed stops the clear
			activity.progress = msg.arg1;
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.messageText.setText(activity.getString(R.string.txt_regular_clear_top)
						+ " " + msg.arg1 + "%");
			} else {
				activity.stopClear();
			}
			break;
		default: // done: msg.arg1 files deleted
			activity.progressDialog.dismiss();
			RegularClearActivity.setMode(activity, 0);
			activity.fileAdapter.refreshItems();
			activity.sizeText.setText(activity.getString(R.string.txt_regular_clear_succeed,
					activity.fileAdapter.formatSize(activity.getClearedSize())));
			activity.progressPanel.setVisibility(View.VISIBLE);
			break;
		}
	}

}
