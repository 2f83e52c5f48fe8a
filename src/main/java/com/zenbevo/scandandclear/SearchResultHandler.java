package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() binds to the creating thread's Looper and throws if that thread has none.
 */
class SearchResultHandler extends Handler {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6228, 1});
    }

    SearchResultHandler(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void handleMessage(Message msg);
}
