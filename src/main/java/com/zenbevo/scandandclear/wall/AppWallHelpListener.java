/*
 * Opens the pay help through showPayHelp, passing along the screen's handler, payUrl and the
 * configured weibo url.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallHelpListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2695, 1});
    }

    AppWallHelpListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.showPayHelp();
    }
}
