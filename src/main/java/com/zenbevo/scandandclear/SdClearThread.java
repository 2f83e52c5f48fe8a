package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Background thread for the SD clear, so deleting files does not block the UI thread.
 */
class SdClearThread extends Thread {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4616, 1});
    }

    /**
     * Deletes the items of the activity's clear list one by one until done or stopped, reporting
     * through SdClearCallbackListener; it runs off the UI thread, so it must not touch views
     * directly.
     */
    @Override
    public void run() {
        ClearProgressListener callback = new SdClearCallbackListener(activity);
        callback.onStart();
        int position = 0;
        while (position < activity.clearList.size() && activity.isClearing) {
            activity.deleteFile(activity.clearList.get(position).file);
            callback.onProgress(++position);
        }
        callback.onFinish(position);
    }
    SdClearThread(MainSDClear activity) {
		this.activity = activity;
	}

}
