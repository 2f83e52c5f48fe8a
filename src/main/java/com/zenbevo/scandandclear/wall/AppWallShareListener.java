package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Share button handler for the pay screen.
 */
class AppWallShareListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3673, 1});
    }

    AppWallShareListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void onClick(View v);
}
