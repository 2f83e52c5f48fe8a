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
    public native void onProgress(int progress);

    @Override
    public native void onStart();

    @Override
    public native void onFinish(int result);

}
