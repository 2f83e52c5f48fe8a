package com.zenbevo.scandandclear;

import com.ali.fixHelper;

class SearchResultLoadThread extends Thread {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5698, 1});
    }

    SearchResultLoadThread(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    /**
     * run() executes off the main thread after start(), so views must not be touched there.
     */
    @Override
    public native void run();
}
