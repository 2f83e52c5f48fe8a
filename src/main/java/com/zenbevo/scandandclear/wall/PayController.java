package com.zenbevo.scandandclear.wall;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.BCQuery;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.ProgressMessageDialog;

import java.util.List;

/**
 * Tracks a single order; the paying flag and retryCount start at false and zero: paying holds
 * while the billing service has the order, retryCount counts its failed answers.
 */
public class PayController {
    String productName;
    String orderNo;
    String channel;

    List<String> productNames;
    Context context;
    SDApplication application;
    Handler resultHandler;

    TextView statusView;
    ProgressMessageDialog progressDialog;

    boolean paying = false;
    int retryCount = 0;

    /**
     * Created per controller, so a message still waiting keeps the controller alive.
     */
    Handler handler = new PayControllerHandler(this);

    static {
        fixHelper.fixfunc(new int[]{3675, 3676, 3677, 3678, 3679});
    }

    /**
     * Stores its arguments as given without checking for null; productNames and statusView stay
     * null until set elsewhere.
     */
    public PayController(Context context, SDApplication application, Handler resultHandler, String orderNo, String channel,String productName) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.application = application;
        this.orderNo = orderNo;
        this.productName=productName;
        this.channel = channel;
    }

    /** Pays for productName through the billing service, showing "paying…" until it answers. */
    void pay(String productName) {
        if (paying) {
            showStatus("正在支付，请稍候");
            return;
        }
        paying = true;
        this.productName = productName;
        double price = application.getRecommendScore() >= 3 ? application.getRecommendScore() : 3.5;
        progressDialog = new ProgressMessageDialog(context, "正在支付…");
        progressDialog.show();
        BCPay.getInstance(context).reqPaymentAsync(channel, productName, (int) Math.round(price * 100), orderNo, null,
                new PayControllerCallback(this));
    }

    private void showStatus(String msg) {
        if (statusView != null) statusView.setText(msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** The payment came back done: its bill is checked with the billing service before it counts. */
    void confirmBill(String productName) {
        showStatus("正在确认" + productName + "的订单…");
        BCQuery.getInstance().queryBillsAsync(channel, orderNo, new PayControllerCallback(this));
    }


    /** Stops waiting for the order, as when the screen closes. */
    public void stop() {
        paying = false;
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void setStatusView(TextView statusView) {
        this.statusView = statusView;
    }
}
