package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Confirm button handler for the pay screen.
 */
class AppWallConfirmListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2223, 1});
    }

    AppWallConfirmListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void onClick(View v);
}
