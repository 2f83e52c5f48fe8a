/*
 * Starts the cloud lookup of this device's past payment through findPayment; AppWallHandler reads
 * the answer as code 4.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallRestoreListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2296, 1});
    }

    AppWallRestoreListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.findPayment();
    }
}
