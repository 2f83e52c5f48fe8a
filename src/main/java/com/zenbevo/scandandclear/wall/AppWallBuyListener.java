package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Buy button handler for the pay screen.
 */
class AppWallBuyListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2611, 1});
    }

    AppWallBuyListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void onClick(View v);
}
