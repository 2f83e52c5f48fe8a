package cn.beecloud;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCQueryBillsResult;
import cn.beecloud.entity.BCQueryRefundsResult;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for BeeCloud's bill and refund queries over the bills BCPay kept; none is refunded. */
public class BCQuery {
    private static final BCQuery instance = new BCQuery();

    public static BCQuery getInstance() {
        return instance;
    }

    public void queryBillsAsync(String channel, String billNum, BCCallback callback) {
        BCPay pay = BCPay.instance;
        if (pay == null || !BCPay.online(pay.app)) {
            BCPay.post(callback, new BCQueryBillsResult(-1, "NETWORK_ERROR", null));
            return;
        }
        List<BCBillOrder> found = new ArrayList<BCBillOrder>();
        for (BCBillOrder bill : pay.bills)
            if (bill.getBillNum().equals(billNum) && (channel == null || channel.equals(bill.getChannel())))
                found.add(bill);
        BCPay.post(callback, new BCQueryBillsResult(0, "OK", found));
    }

    public void queryRefundsAsync(String channel, String billNum, BCCallback callback) {
        BCPay pay = BCPay.instance;
        boolean online = pay != null && BCPay.online(pay.app);
        BCPay.post(callback, new BCQueryRefundsResult(online ? 0 : -1, online ? "OK" : "NETWORK_ERROR", 0));
    }
}
