package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives clear progress for the activity: onStart, then onProgress calls, then onFinish.
 */
class RegularClearCallback implements ClearProgressListener {

    final RegularClearActivity activity;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{549, 550, 551});
    }

    RegularClearCallback(RegularClearActivity regularclearactivity) {
        activity = regularclearactivity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onProgress(int i);

    @Override
    public native void onFinish(int i);
}
