package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Background thread for the SD scan, so the scan does not block the UI thread.
 */
class SdScanThread extends Thread {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4468, 1});
    }

    /**
     * Scans the chosen storage, then tells the UI thread (message 2) to show the result; it runs
     * off the UI thread, so it must not touch views directly.
     */
    @Override
    public void run() {
        activity.scanStorage(activity.storageDir);
        activity.uiHandler.sendEmptyMessage(2);
    }
	SdScanThread(MainSDClear activity) {
		this.activity = activity;
	}
}
