/*
 * Asks for confirmation before a controller payment. PayDialog shows the price, and a confirm
 * sends code 1 to the screen's handler, which then calls payThroughController.
 */
package com.zenbevo.scandandclear.wall;

import android.view.View;

import com.ali.fixHelper;

class AppWallBuyListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2611, 1});
    }

    AppWallBuyListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        wall.payDialog = new PayDialog(wall);
        wall.payDialog.showMessage("付费确认", "确认支付" + wall.price + "元？付费后全部功能永久可用。", wall.handler, 1, true, "确认支付", wall.app);
    }
}
