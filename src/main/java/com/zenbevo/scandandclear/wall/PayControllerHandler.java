/*
 * Drives PayController's two steps on the main thread. A successful payment result leads to
 * confirmBill, and the answer to that bill query decides the outcome. A failed payment or an
 * unpaid bill stops the controller and posts code 3 to the screen; a paid bill posts code 2.
 */
package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.os.Message;

import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCQueryBillsResult;

import com.ali.fixHelper;

class PayControllerHandler extends Handler {
    final PayController controller;

    static {
        fixHelper.fixfunc(new int[]{3662, 1});
    }

    PayControllerHandler(PayController controller){
        this.controller=controller;

    }

    @Override
    public void handleMessage(Message msg) {
        // Any result that is not a payment result is treated as the bill query answer that
        // confirmBill asked for.
        if (msg.obj instanceof BCPayResult) {
            BCPayResult pay = (BCPayResult) msg.obj;
            if (BCPayResult.RESULT_SUCCESS.equals(pay.getResult())) {
                controller.confirmBill(controller.productName);
                return;
            }
            // A failed payment stops the controller before reporting, which clears paying so a
            // later pay call can start again.
            controller.retryCount++;
            controller.stop();
            controller.resultHandler.obtainMessage(3, "支付未完成：" + pay.getDetailInfo()).sendToTarget();
            return;
        }
        BCQueryBillsResult bills = (BCQueryBillsResult) msg.obj;
        boolean paid = false;
        // paid turns true if any bill in a successful query is marked paid; a failed query leaves
        // it false.
        if (bills.getResultCode() == 0)
            for (BCBillOrder bill : bills.getBills()) paid |= bill.getPayResult();
        controller.stop();
        if (paid) controller.resultHandler.sendEmptyMessage(2);
        else controller.resultHandler.obtainMessage(3, "订单未付款：" + bills.getResultMsg()).sendToTarget();
    }
}
