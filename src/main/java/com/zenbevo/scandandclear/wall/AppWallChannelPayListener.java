/*
 * Pays at once through the clicked channel: the WeChat button's id gives index 0, and any other
 * view gives 1, Alipay.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class AppWallChannelPayListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2223, 1});
    }

    AppWallChannelPayListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.payWith(v.getId() == R.id.btn_pay_w ? 0 : 1);
    }
}
