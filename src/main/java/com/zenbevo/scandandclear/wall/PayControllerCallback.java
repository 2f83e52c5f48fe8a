/*
 * Forwards every billing answer, whether a payment or a bill query, to the controller's handler as
 * message 0; PayControllerHandler tells them apart by the result type.
 */
package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.ali.fixHelper;

class PayControllerCallback implements BCCallback {
    final PayController controller;

    static {
        fixHelper.fixfunc(new int[]{3653, 1});
    }

    PayControllerCallback(PayController controller){
        this.controller = controller;
    }
    @Override
    public void done(BCResult bcResult) {
        controller.handler.obtainMessage(0, bcResult).sendToTarget();
    }
}
