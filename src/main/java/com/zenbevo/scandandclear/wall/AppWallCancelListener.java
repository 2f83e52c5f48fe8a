/*
 * Cancels a wait by running showState, which dismisses the progress dialog, enables the buttons
 * and redraws the paid state.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallCancelListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2670, 1});
    }

    AppWallCancelListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.showState();
    }
}
