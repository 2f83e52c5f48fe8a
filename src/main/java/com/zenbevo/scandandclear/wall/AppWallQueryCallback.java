package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

/**
 * Callback with the result of an order query for the pay screen.
 */
class AppWallQueryCallback implements BCCallback {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2412, 1});
    }

    AppWallQueryCallback(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void done(BCResult result);
}
