package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Background thread for the SD clear, so deleting files does not block the UI thread.
 */
class SdClearThread extends Thread {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4616, 1});
    }

    /**
     * Native body; it runs off the UI thread, so it must not touch views directly.
     */
    @Override
    public native void run();
    SdClearThread(MainSDClear activity) {
		this.activity = activity;
	}

}
