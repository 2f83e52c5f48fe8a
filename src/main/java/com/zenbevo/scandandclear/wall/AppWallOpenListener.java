package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Open button handler for the pay screen.
 */
class AppWallOpenListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3635, 1});
    }

    AppWallOpenListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public native void onClick(View v);
}
