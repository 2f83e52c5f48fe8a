/*
 * Retries through queryLastOrder, which checks the last order's state before paying again, or pays
 * afresh when there is no order.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallRetryListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3663, 1});
    }

    AppWallRetryListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.queryLastOrder();
    }
}
