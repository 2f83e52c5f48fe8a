/*
 * Runs the pay screen. It shows the price and whether this device has paid. The user can pay at
 * once by WeChat or Alipay, pay through a confirm dialog and PayController, retry the last order,
 * look up a past payment in the cloud, read help or share the app. Small listener classes call its
 * package-private methods. Billing answers come back to AppWallHandler as code 2 or 3, and the
 * cloud lookup's answer as code 4. setWaiting disables the buttons, opens a progress dialog and
 * blocks finish; only showState and showFailure end that wait.
 */
package com.zenbevo.scandandclear.wall;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.BCQuery;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.PaidHelpDialog;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.ProgressMessageDialog;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.CloudManager;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * <h1>功能付费界面</h1>
 */
public class AppWall extends BaseActivity {

    /**
     * Channel of the last direct payment as payWith stores it; a retry with no order pays with it,
     * and AppWallQueryCallback treats 0 as WeChat in its failure text.
     */
    int channelCode;

    SDApplication app;
    String tipText = "";
    /**
     * Product name sent with every payment request and shown as the heading.
     */
    String title = "SD卡高级清理付费";
    /**
     * In yuan; showState recomputes it, and requests send fen as Math.round(price * 100), so 3.5
     * becomes 350.
     */
    double price = 3.5;
    /**
     * Device id set in bindViews: shown, copied, used as the activation key and sent with lookups
     * and reports.
     */
    String hint = "";
    String buyText = "功能付费";



    TextView statusView;
    TextView titleView;
    TextView priceView;
    TextView infoView;
    TextView descView;
    Button buyButton;
    Button laterButton;
    LinearLayout contentLayout;
    LinearLayout buttonLayout;
    LinearLayout headerLayout;
    LinearLayout footerLayout;
    Button closeButton;
    Button shareButton;
    Button retryButton;
    TextView timerView;

    /**
     * Set only by payThroughController; onDestroy stops it, dropping its queued answers and
     * dialog.
     */
    PayController payController;

    /**
     * Dialogs, billing callbacks, PayController and the cloud lookup all post to this handler.
     */
    Handler handler = new AppWallHandler(this);

    static {
        // Each id here pairs with one method of this class, so adding, removing or
        // reordering a method means updating this list too.
        fixHelper.fixfunc(new int[]{2098, 2099, 2100, 2101, 2102, 2103, 2104, 2105, 2106, 2107, 2108, 2109, 2110, 2111,
                2112, 2113, 2114, 2115, 2116});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_recommend);
        app = (SDApplication) getApplication();
        packageName = getPackageName();
        appName = getString(R.string.app_name);
        // Alipay is the default, so a controller payment, or a retry before any channel button is
        // pressed, uses it.
        channelCode = 1;
        channelName = BCPay.CHANNEL_ALI;
        // bindViews must come first, because showState writes into the views it finds and reads
        // hint.
        bindViews();
        showState();
    }

    /** Finds the device id the activation check uses (from the serial number where needed) and binds the views. */
    @TargetApi(9)
    void bindViews() {
        // reportSender is created once and kept on the application, so later screens reuse it.
        if (app.reportSender == null) app.reportSender = new CloudManager(this, app);
        // hint holds what reportSender.b returns for the telephony device id.
        hint = app.reportSender.b(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId());
        headerLayout = (LinearLayout) findViewById(R.id.layout_Top_StatusBar);
        closeButton = (Button) findViewById(R.id.btnBack);
        titleView = (TextView) findViewById(R.id.txt_notice_1);
        descView = (TextView) findViewById(R.id.txt_notice_2);
        statusView = (TextView) findViewById(R.id.txt_paid_state);
        infoView = (TextView) findViewById(R.id.txt_paid_id);
        contentLayout = (LinearLayout) findViewById(R.id.layout_paid_action);
        buttonLayout = (LinearLayout) findViewById(R.id.layout_pay_how_button);
        priceView = (TextView) findViewById(R.id.txt_pay_1);
        buyButton = (Button) findViewById(R.id.btn_pay_1);
        retryButton = (Button) findViewById(R.id.btn_refresh);
        footerLayout = (LinearLayout) findViewById(R.id.layout_pay_button);
        laterButton = (Button) findViewById(R.id.btn_pay_q);
        shareButton = (Button) findViewById(R.id.btn_more);
        timerView = (TextView) findViewById(R.id.txt_bottom_hint);
        closeButton.setOnClickListener(new AppWallCloseListener(this));
        findViewById(R.id.btn_paid_help).setOnClickListener(new AppWallHelpListener(this));
        findViewById(R.id.btn_help_faq).setOnClickListener(new AppWallOpenListener(this));
        findViewById(R.id.btn_paid_action).setOnClickListener(new AppWallPaidActionsListener(this));
        findViewById(R.id.btn_find_pay).setOnClickListener(new AppWallRestoreListener(this));
        findViewById(R.id.btn_copy_id).setOnClickListener(new AppWallCopyIdListener(this));
        buyButton.setOnClickListener(new AppWallBuyListener(this));
        retryButton.setOnClickListener(new AppWallRetryListener(this));
        // Both channel buttons share one listener class, which tells WeChat from Alipay by the
        // clicked view's id.
        findViewById(R.id.btn_pay_w).setOnClickListener(new AppWallChannelPayListener(this));
        findViewById(R.id.btn_pay_z).setOnClickListener(new AppWallChannelPayListener(this));
        laterButton.setOnClickListener(new AppWallLaterListener(this));
        shareButton.setOnClickListener(new AppWallShareListener(this));
    }

    /** Pays at once through the channel of the pressed button: 0 WeChat, 1 Alipay. */
    void payWith(int index) {
        channelCode = index;
        channelName = index == 0 ? BCPay.CHANNEL_WX : BCPay.CHANNEL_ALI;
        // A new order number per attempt, SD plus the current milliseconds; queryLastOrder later
        // asks about exactly this one.
        orderId = "SD" + System.currentTimeMillis();
        // The wait starts before the request, so the buttons stay off and finish asks before
        // leaving until an answer arrives.
        setWaiting(true);
        // The amount is in fen: a price of 3.5 gives Math.round(350.0) = 350; the WeChat flag lets
        // the callback name the channel in its failure text.
        BCPay.getInstance(this).reqPaymentAsync(channelName, title, (int) Math.round(price * 100), orderId, null,
                new AppWallPayCallback(this, index == 0));
    }

    private void showStatus(String msg) {
        statusView.setText(msg);
    }

    /** Starts or ends a wait for the billing service or the cloud: the screen stays until it ends. */
    private void setWaiting(boolean running) {
        // canExit mirrors the wait, so finish asks for confirmation while a wait runs.
        canExit = !running;
        setButtonsEnabled(!running);
        // An earlier progress dialog is dismissed first, so at most one is open; ending a wait
        // stops right after this.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        if (!running) return;
        startTime = System.currentTimeMillis();
        // Its cancel listener runs showState, which ends the wait without an answer.
        progressDialog = new ProgressMessageDialog(this, "正在处理，请稍候…");
        progressDialog.setCancelListener(new AppWallCancelListener(this));
        progressDialog.show();
    }

    /**
     * Also disables every child of footerLayout, so no second request can start during a wait.
     */
    private void setButtonsEnabled(boolean enabled) {
        buyButton.setEnabled(enabled);
        retryButton.setEnabled(enabled);
        for (int i = 0; i < footerLayout.getChildCount(); i++)
            footerLayout.getChildAt(i).setEnabled(enabled);
    }

    private void setRetryVisible(boolean visible) {
        retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Ends any wait and shows the price and the state: paid, in the trial, or locked. */
    void showState() {
        // Ending the wait here makes showState the common end of a success, a cancel and a lookup
        // hit.
        setWaiting(false);
        // checkAction and AppWallHandler's saveAction both take hint, so a saved activation shows
        // here at once.
        boolean paid = app.checkAction(hint);
        // A score of 3 or more is the price, e.g. 4.0; below that, e.g. 2.0, it falls back to 3.5.
        // PayController and PayInfoDialog use the same rule.
        price = app.getRecommendScore() >= 3 ? app.getRecommendScore() : 3.5;
        titleView.setText(title);
        descView.setText(app.prefs.getString("OnLine_Notice", ""));
        priceView.setText("价格：" + price + "元");
        infoView.setText(hint);
        // Paid is checked before isUnlocked; an unpaid device reads as in trial or trial ended.
        showStatus(paid ? "已付费，感谢支持！" : app.isUnlocked() ? "未付费，试用中" : "未付费，试用已结束");
        timerView.setText(paid ? "" : "付费后全部功能永久可用");
        // Paid devices lose the pay buttons and gain the share button; retry stays hidden until
        // showFailure sees an order.
        buttonLayout.setVisibility(paid ? View.GONE : View.VISIBLE);
        footerLayout.setVisibility(paid ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(paid ? View.VISIBLE : View.GONE);
        setRetryVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        showing = false;
    }

    @Override
    protected void onDestroy() {
        // Pending results are dropped, so no late answer reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (payController != null) payController.stop();
        if (progressDialog != null) progressDialog.dismiss();
        if (payDialog != null) payDialog.dismiss();
        super.onDestroy();
    }

    String appName;
    /**
     * Null until the first payment attempt; while it is null, a retry pays afresh and showFailure
     * hides the retry button.
     */
    String orderId;
    long startTime = 0L;

    /** Looks for this device's payment in the cloud records; AppWallHandler shows the answer. */
    void findPayment() {
        setWaiting(true);
        // reportSender.a receives the handler together with the device id, serial number, model
        // and channel.
        app.reportSender.a(4, hint, app.serialNumber, handler, this, Build.MODEL, app.channelConfig.channel);
    }

    /** Asks the billing service about the last order; AppWallQueryCallback pays again if it is unpaid. */
    void queryLastOrder() {
        // With no order there is nothing to ask about, so the retry becomes a fresh payment on the
        // current channel.
        if (orderId == null) {
            payWith(channelCode);
            return;
        }
        setWaiting(true);
        // The query uses the last request's channel and order; each new payment overwrites
        // orderId.
        BCQuery.getInstance().queryBillsAsync(channelName, orderId, new AppWallQueryCallback(this));
    }

    /** Shows why paying or looking up failed; retry is offered when there is an order. */
    void showFailure(String msg) {
        setWaiting(false);
        showStatus(msg);
        toast(msg);
        setRetryVisible(orderId != null);
    }

    String payUrl;

    /** Pays through PayController once PayDialog was confirmed. */
    void payThroughController() {
        // A fresh order number as in payWith, so a later retry asks about this order.
        orderId = "SD" + System.currentTimeMillis();
        payController = new PayController(this, app, handler, orderId, channelName, title);
        payController.setStatusView(statusView);
        // canExit is cleared without setWaiting because the controller shows its own progress
        // dialog; the next showState or showFailure, or a confirmed leave, sets it again.
        canExit = false;
        payController.pay(title);
    }

    PayDialog payDialog;

    @Override
    public void finish() {
        // While canExit is false, leaving needs confirmation; AppWallLeaveListener sets it and
        // calls finish again, which then closes the screen.
        if (canExit) {
            super.finish();
            return;
        }
        new AlertDialog.Builder(this).setMessage("正在支付，确定离开吗？")
                .setPositiveButton("离开", new AppWallLeaveListener(this)).setNegativeButton("等待", null).show();
    }

    /**
     * Non-null only during a wait begun by setWaiting.
     */
    ProgressMessageDialog progressDialog;

    /** Opens the pay help, whose find button leads to the pay page or the author's weibo. */
    void showPayHelp() {
        new PaidHelpDialog(this, app, handler, this, title, payUrl, app.channelConfig.weiboUrl);
    }

    String packageName;
    /**
     * Starts true; setWaiting(true) and payThroughController clear it.
     */
    boolean canExit = true;
    String channelName;
    boolean showing = true;

    /** Copies the device id, which the author needs to find a payment. */
    void copyDeviceId() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("ID", hint));
        toast("ID已复制：" + hint);
    }

}
