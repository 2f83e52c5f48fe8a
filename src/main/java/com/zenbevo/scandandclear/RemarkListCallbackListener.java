package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives clear progress for the remark list screen: start, then progress, then finish with the
 * number cleared.
 */
class RemarkListCallbackListener implements ClearProgressListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7191, 7192, 7193});
    }

    /**
     * All three callbacks are native; they may be called off the UI thread, so any view update has
     * to be posted to it.
     */
    @Override
    public native void onStart();
    @Override
    public native void onProgress(int progress);
    @Override
    public native void onFinish(int clearedCount);
	RemarkListCallbackListener(MainFileRemarkListActivity activity) {
    	this.activity = activity;
    }
}
