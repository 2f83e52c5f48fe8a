/*
 * Closes the pay screen through AppWall.finish, which asks for confirmation instead while a
 * payment or lookup is still running.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallCloseListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3656, 1});
    }

    AppWallCloseListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.finish();
    }
}
