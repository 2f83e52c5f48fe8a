/*
 * Postpones the purchase: it stores now as the application's last reminder time, then closes the
 * screen through AppWall.finish.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallLaterListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2619, 1});
    }

    AppWallLaterListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.app.setLastRemindTime(System.currentTimeMillis());
        wall.finish();
    }
}
