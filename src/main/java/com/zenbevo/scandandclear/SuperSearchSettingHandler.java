package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.io.File;

class SuperSearchSettingHandler extends Handler {
    /**
     * Settings screen whose state the messages update.
     */
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7717, 1});
    }

    SuperSearchSettingHandler(SuperSearchSettingActivity activity) {
        // The no-argument Handler constructor binds to the looper of the constructing thread, so
        // construct this on the UI thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // The folder chosen in the folder picker (obj) becomes the folder to search in.
        activity.searchPath = ((File) message.obj).getPath();
        activity.pathText.setText(activity.searchPath);
    }
}
