package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.ali.fixHelper;

/**
 * Payment result callback; weChat is fixed at construction so each callback keeps the mode it was
 * made for.
 */
class AppWallPayCallback implements BCCallback {
    final AppWall wall;
    private final boolean weChat;

    static {
        fixHelper.fixfunc(new int[]{3681, 1});
    }

    AppWallPayCallback(AppWall wall,boolean weChat){
        this.wall=wall;
        this.weChat=weChat;
    }
    @Override
    public void done(BCResult bcResult) {
        BCPayResult result = (BCPayResult) bcResult;
        if (BCPayResult.RESULT_SUCCESS.equals(result.getResult())) wall.handler.sendEmptyMessage(2);
        else wall.handler.obtainMessage(3, (weChat ? "微信" : "支付宝") + "支付未完成：" + result.getDetailInfo()).sendToTarget();
    }
}
