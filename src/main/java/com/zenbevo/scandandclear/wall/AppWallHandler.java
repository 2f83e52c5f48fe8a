/*
 * Turns the pay screen's message codes into actions on the main thread. Code 1 starts a controller
 * payment, 2 records a payment the billing service confirmed, 3 shows a failure text, and 4
 * handles the cloud lookup's answer.
 */
package com.zenbevo.scandandclear.wall;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.DateFormatter;

class AppWallHandler extends Handler {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3617, 1});
    }

    AppWallHandler(AppWall wall){
        this.wall=wall;
    }

    @Override
    public void handleMessage(Message msg) {
        // A result that arrives after finish would touch the views of a closing screen, so it is
        // dropped.
        if (wall.isFinishing()) return;
        switch (msg.what) {
        case 1: // PayDialog confirmed
            wall.payThroughController();
            break;
        case 2: // the billing service answered paid: the activation is recorded here and in adPay
            // saveAction takes the same hint that showState's checkAction reads, so the screen
            // shows the device as paid right away.
            wall.app.saveAction(wall.hint);
            wall.app.reportSender.report(wall.price, wall.hint, wall.app.serialNumber, Build.MODEL,
                    wall.app.channelConfig.channel, DateFormatter.format(wall.app.getFirstUserTime()), false);
            wall.showState();
            break;
        case 3: // paying failed
            wall.showFailure((String) msg.obj);
            break;
        case 4: // the cloud records' answer: arg1 1 found, 0 none, -1 failed
            // Only 1 saves the activation; 0 and -1 both end in showFailure, each with its own
            // text.
            if (msg.arg1 == 1) {
                wall.app.saveAction(wall.hint);
                wall.showState();
            } else {
                wall.showFailure(msg.arg1 == 0 ? "未找到此设备的付费记录" : "查询失败：" + msg.obj);
            }
            break;
        }
    }
}
