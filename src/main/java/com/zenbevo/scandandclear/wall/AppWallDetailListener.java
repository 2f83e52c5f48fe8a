package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

/**
 * Detail button handler for the pay screen.
 */
class AppWallDetailListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2189, 1});
    }

    AppWallDetailListener(AppWall wall){
        this.wall=wall;
    }

    @Override
    public native void onClick(View v);
}
