package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

/**
 * Callback with the result of a refund request for the pay screen.
 */
class AppWallRefundCallback implements BCCallback {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2441, 1});
    }

    AppWallRefundCallback(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void done(BCResult result);
}
