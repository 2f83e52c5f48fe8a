/*
 * Handles the answer to the payment that AppWallQueryCallback starts when the last order turned
 * out unpaid. Success posts code 2 to the screen's handler. Any other result posts code 3 with a
 * text that marks it as a second attempt, names WeChat or Alipay, and adds the service's detail.
 */
package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.ali.fixHelper;

/**
 * Callback for a payment result; weChat is set at construction and never changed.
 */
class AppWallPayResultCallback implements BCCallback {
    final AppWall wall;
    private final boolean weChat;

    static {
        fixHelper.fixfunc(new int[]{2400, 1});
    }

    AppWallPayResultCallback(AppWall wall,boolean weChat){
        this.wall=wall;
        this.weChat=weChat;
    }
    @Override
    public void done(BCResult result) {
        BCPayResult pay = (BCPayResult) result;
        if (BCPayResult.RESULT_SUCCESS.equals(pay.getResult())) wall.handler.sendEmptyMessage(2);
        else wall.handler.obtainMessage(3, "再次" + (weChat ? "微信" : "支付宝") + "支付未完成：" + pay.getDetailInfo()).sendToTarget();
    }
}
