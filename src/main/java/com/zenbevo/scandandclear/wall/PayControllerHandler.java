package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Receives messages for the controller it wraps and works on the main looper.
 */
class PayControllerHandler extends Handler {
    final PayController controller;

    static {
        fixHelper.fixfunc(new int[]{3662, 1});
    }

    PayControllerHandler(PayController controller){
        this.controller=controller;

    }

    @Override
    public native void handleMessage(Message msg);
}
