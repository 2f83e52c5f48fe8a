/*
 * Decides what a retry does once the billing service answers the last-order query. A failed query
 * posts code 3 to the screen. A bill marked paid leads to a refund check in AppWallRefundCallback.
 * Otherwise a fresh order is paid on the same channel.
 */
package com.zenbevo.scandandclear.wall;

import cn.beecloud.BCPay;
import cn.beecloud.BCQuery;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCQueryBillsResult;

import com.ali.fixHelper;

class AppWallQueryCallback implements BCCallback {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2412, 1});
    }

    AppWallQueryCallback(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void done(BCResult result) {
        BCQueryBillsResult bills = (BCQueryBillsResult) result;
        if (bills.getResultCode() != 0) {
            wall.handler.obtainMessage(3, "查询订单失败：" + bills.getResultMsg()).sendToTarget();
            return;
        }
        // Only the first paid bill is checked; the loop returns right after it.
        for (BCBillOrder bill : bills.getBills()) {
            if (bill.getPayResult()) {
                BCQuery.getInstance().queryRefundsAsync(bill.getChannel(), bill.getBillNum(), new AppWallRefundCallback(wall));
                return;
            }
        }
        // The unpaid order is replaced, so a later retry queries this new one; the amount is again
        // in fen, e.g. 3.5 becomes 350.
        wall.orderId = "SD" + System.currentTimeMillis();
        BCPay.getInstance(wall).reqPaymentAsync(wall.channelName, wall.title, (int) Math.round(wall.price * 100), wall.orderId,
                null, new AppWallPayResultCallback(wall, wall.channelCode == 0));
    }
}
