/*
 * Passes a clear's progress to the activity's uiHandler as messages: 0 at start, 1 with the
 * progress in arg1, 2 with the finish value in arg1, so the UI thread does the updates whichever
 * thread reports.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

class RegularClearCallback implements ClearProgressListener {

    final RegularClearActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{549, 550, 551});
    }

    RegularClearCallback(RegularClearActivity regularclearactivity) {
        activity = regularclearactivity;
    }

    @Override
    public void onStart() {
        activity.uiHandler.sendEmptyMessage(0);
    }

    @Override
    public void onProgress(int i) {
        activity.uiHandler.obtainMessage(1, i, 0).sendToTarget();
    }

    @Override
    public void onFinish(int i) {
        activity.uiHandler.obtainMessage(2, i, 0).sendToTarget();
    }
}
