/*
 * On each click, builds a new ActionListDialog over the pay screen with true as its flag, and
 * shows it at once.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.ActionListDialog;

class AppWallPaidActionsListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2189, 1});
    }

    AppWallPaidActionsListener(AppWall wall){
        this.wall=wall;
    }

    @Override
    public void onClick(View v) {
        new ActionListDialog(wall, true).show();
    }
}
