package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

class CacheClearCallback implements ClearProgressListener {
    final CacheClearActivity activity;

    static {
        // Passes three ids, one entry per callback method below, at class load.
        fixHelper.fixfunc(new int[]{4075, 4076, 4077});
    }

    CacheClearCallback(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onProgress(int index);

    @Override
    public native void onFinish(int result);
}
