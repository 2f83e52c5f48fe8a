package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Delivers messages to the pay screen; it must stop touching views once the activity is finished.
 */
class AppWallHandler extends Handler {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3617, 1});
    }

    AppWallHandler(AppWall wall){
        this.wall=wall;
    }

    @Override
    public native void handleMessage(Message msg);
}
