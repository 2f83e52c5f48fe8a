package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives clear progress for the duplicate-file activity: onStart, then onProgress updates, then
 * onFinish with a count.
 */
class FileRepeatListDeleteCallback implements ClearProgressListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5762, 5763, 5764});
    }

    FileRepeatListDeleteCallback(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onProgress(int progress);

    /**
     * The count comes from the clearing code; how it relates to the rows shown is decided there.
     */
    @Override
    public native void onFinish(int count);
}
