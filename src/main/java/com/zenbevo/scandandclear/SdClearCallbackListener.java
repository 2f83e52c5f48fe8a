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
     * The callbacks may be called off the UI thread, so view updates are posted to it through the
     * activity's handler.
     */
    @Override
    public void onStart() {
        activity.uiHandler.sendEmptyMessage(1);
    }
    @Override
    public void onProgress(int position) {
        activity.clearProgress = position;
        activity.uiHandler.removeMessages(1);
        activity.uiHandler.sendEmptyMessage(1);
    }
    @Override
    public void onFinish(int clearedCount) {
        activity.clearProgress = clearedCount;
        activity.uiHandler.obtainMessage(3, clearedCount, 0).sendToTarget();
    }
	SdClearCallbackListener(MainSDClear activity) {
    	this.activity = activity;
    }
}
