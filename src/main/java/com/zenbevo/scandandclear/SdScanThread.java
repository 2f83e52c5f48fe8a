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
     * Native body; it runs off the UI thread, so it must not touch views directly.
     */
    @Override
    public native void run();
	SdScanThread(MainSDClear activity) {
		this.activity = activity;
	}
}
