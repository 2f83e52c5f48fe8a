package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Clear-progress receiver for the activity; ClearProgressListener requires all three callbacks.
 */
class NewestFileListDialogCallback implements ClearProgressListener {


    static {
        fixHelper.fixfunc(new int[]{2785, 2786, 2787});
    }

    final NewestFileListActivity activity;

    NewestFileListDialogCallback(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        NewestFileListActivity.getWorkHandler(activity).obtainMessage(4, progress, 0).sendToTarget();
    }

    @Override
    public void onStart() {
        // The calls may come from another thread, so they go to the work handler.
        NewestFileListActivity.getWorkHandler(activity).sendEmptyMessage(3);
    }

    @Override
    public void onFinish(int result) {
        // A delete ended, or SortDialog chose an order (already kept in the settings): read and sort again.
        NewestFileListActivity.getWorkHandler(activity).sendEmptyMessage(5);
    }

}
