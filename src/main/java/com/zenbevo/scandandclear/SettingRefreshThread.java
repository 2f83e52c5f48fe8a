package com.zenbevo.scandandclear;

import com.ali.fixHelper;

class SettingRefreshThread extends Thread {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6516, 1});
    }

    SettingRefreshThread(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * run() executes off the main thread after start(), so views must not be touched there.
     */
    @Override
    public native void run();
}
