package cn.beecloud;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCBillOrder;
import cn.beecloud.entity.BCPayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for BeeCloud payment. No payment app is here, so every bill is answered unpaid, unless
 * a test's own call to setAnswerPaid made this application's billing answer paid. Bills are kept
 * in memory for BCQuery.
 */
public class BCPay {
    public static final String CHANNEL_WX = "WX_APP";
    public static final String CHANNEL_ALI = "ALI_APP";

    static BCPay instance;
    final Context app;
    final List<BCBillOrder> bills = new ArrayList<BCBillOrder>();
    private boolean answerPaid;

    private BCPay(Context app) {
        this.app = app;
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext())
            instance = new BCPay(context.getApplicationContext());
        return instance;
    }

    /** Only a test calls this: the payments that follow go through. */
    public void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void reqPaymentAsync(String channelType, String billTitle, Integer billTotalFee, String billNum,
            Map<String, String> optional, final BCCallback callback) {
        final BCPayResult result;
        if (!online(app)) {
            result = new BCPayResult(BCPayResult.RESULT_FAIL, -1, "NETWORK_ERROR", "网络不可用");
        } else {
            // billTitle and optional are not kept with the bill; BeeCloud sends both on to the
            // payment channel.
            bills.add(new BCBillOrder(billNum, channelType, billTotalFee, answerPaid));
            result = answerPaid ? new BCPayResult(BCPayResult.RESULT_SUCCESS, 0, "", "")
                    : new BCPayResult(BCPayResult.RESULT_FAIL, -1, "PAY_FAIL", "未完成付款");
        }
        post(callback, result);
    }

    static void post(final BCCallback callback, final cn.beecloud.async.BCResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.done(result);
            }
        });
    }

    static boolean online(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
