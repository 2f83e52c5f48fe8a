/*
 * On click, calls copyDeviceId, which puts hint on the clipboard and shows the copied id in a
 * toast.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Copy-id button handler for the pay screen.
 */
class AppWallCopyIdListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2216, 1});
    }

    AppWallCopyIdListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.copyDeviceId();
    }
}
