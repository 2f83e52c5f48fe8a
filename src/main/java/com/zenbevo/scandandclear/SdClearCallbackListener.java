package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives SD clear progress: start, then progress by position, then finish with the number
 * cleared.
 */
class SdClearCallbackListener implements ClearProgressListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4423, 4424, 4425});
    }

    /**
     * All three callbacks are native; they may be called off the UI thread, so any view update has
     * to be posted to it.
     */
    @Override
    public native void onStart();
    @Override
    public native void onProgress(int position);
    @Override
    public native void onFinish(int clearedCount);
	SdClearCallbackListener(MainSDClear activity) {
    	this.activity = activity;
    }
}
