package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

/**
 * Callback for a payment result; flag is set at construction and never changed.
 */
class AppWallPayResultCallback implements BCCallback {
    final AppWall wall;
    private final boolean flag;

    static {
        fixHelper.fixfunc(new int[]{2400, 1});
    }

    AppWallPayResultCallback(AppWall wall,boolean flag){
        this.wall=wall;
        this.flag=flag;
    }
    @Override
    public native void done(BCResult result);
}
