/*
 * Opens a FAQ dialog and hands it the screen as context and activity, its handler, the device id,
 * payUrl and the configured weibo url.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.FaqDialog;

class AppWallOpenListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3635, 1});
    }

    AppWallOpenListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        new FaqDialog(wall, wall.app, wall.handler, wall, wall.hint, wall.payUrl, wall.app.channelConfig.weiboUrl);
    }
}
