package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

/**
 * Payment result callback; flag is fixed at construction so each callback keeps the mode it was
 * made for.
 */
class AppWallPayCallback implements BCCallback {
    final AppWall wall;
    private final boolean flag;

    static {
        fixHelper.fixfunc(new int[]{3681, 1});
    }

    AppWallPayCallback(AppWall wall,boolean flag){
        this.wall=wall;
        this.flag=flag;
    }
    @Override
    public native void done(BCResult bcResult);
}
