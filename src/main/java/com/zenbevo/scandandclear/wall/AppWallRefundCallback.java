/*
 * Counts a paid order only when the refund query succeeds with zero refunds, posting code 2;
 * otherwise code 3 carries the matching text.
 */
package com.zenbevo.scandandclear.wall;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCQueryRefundsResult;

import com.ali.fixHelper;

class AppWallRefundCallback implements BCCallback {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{2441, 1});
    }

    AppWallRefundCallback(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void done(BCResult result) {
        BCQueryRefundsResult refunds = (BCQueryRefundsResult) result;
        // A successful query with one or more refunds means the order was refunded, so it does not
        // count as paid.
        if (refunds.getResultCode() == 0 && refunds.getCount() == 0) wall.handler.sendEmptyMessage(2);
        else wall.handler.obtainMessage(3, refunds.getResultCode() == 0 ? "该订单已退款" : "查询退款失败：" + refunds.getResultMsg()).sendToTarget();
    }
}
