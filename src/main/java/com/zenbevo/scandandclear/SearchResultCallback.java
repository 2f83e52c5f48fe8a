package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * 删除进度回调接口实现
 */
class SearchResultCallback implements ClearProgressListener {
    final SuperSearchResultActivity activity;

    static {
        // Passes three ids, one entry per callback method below, at class load.
        fixHelper.fixfunc(new int[]{7781, 7782, 7783});
    }

    /**
     * Holds the result activity so progress events can update its screen.
     */
    SearchResultCallback(SuperSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onProgress(int progress);

    @Override
    public native void onFinish(int count);
}
