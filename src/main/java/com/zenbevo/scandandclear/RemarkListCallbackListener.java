package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives the sort dialog's choice for the remark list screen: only onFinish tells it, with the
 * sort type chosen.
 */
class RemarkListCallbackListener implements ClearProgressListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7191, 7192, 7193});
    }

    /**
     * The sort dialog's callback: it tells only its choice, in onFinish. The calls may come off the UI
     * thread, so the view update is posted to it.
     */
    @Override
    public void onStart() {
    }
    @Override
    public void onProgress(int progress) {
    }
    @Override
    public void onFinish(int sortType) {
        // The order chosen is kept in the settings: the list is sorted again.
        activity.handler.sendEmptyMessage(2);
    }
	RemarkListCallbackListener(MainFileRemarkListActivity activity) {
    	this.activity = activity;
    }
}
