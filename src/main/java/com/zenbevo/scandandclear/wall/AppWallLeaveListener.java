/*
 * Confirms leaving during a payment. Setting canExit before finish makes AppWall.finish close the
 * screen instead of asking the same question again.
 */
package com.zenbevo.scandandclear.wall;

import android.content.DialogInterface;

import com.ali.fixHelper;

class AppWallLeaveListener implements DialogInterface.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2488, 1});
    }

    AppWallLeaveListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        wall.canExit = true;
        wall.finish();
    }
}
