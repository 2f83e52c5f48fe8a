package com.zenbevo.scandandclear.wall;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.ProgressMessageDialog;
import com.zenbevo.scandandclear.utils.BaseActivity;

/**
 * <h1>功能付费界面</h1>
 */
public class AppWall extends BaseActivity {

    int channelCode;

    SDApplication app;
    String tipText = "";
    String title = "SD卡高级清理付费";
    /**
     * Shown price in yuan, used until something else replaces it.
     */
    double price = 3.5;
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

    PayController payController;

    /**
     * Created with the activity, so messages it handles can reach the activity after onDestroy
     * unless they are removed first.
     */
    Handler handler = new AppWallHandler(this);

    static {
        // Each id here pairs with one native method of this class, so adding, removing or
        // reordering a native method means updating this list too.
        fixHelper.fixfunc(new int[]{2098, 2099, 2100, 2101, 2102, 2103, 2104, 2105, 2106, 2107, 2108, 2109, 2110, 2111,
                2112, 2113, 2114, 2115, 2116});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @TargetApi(9)
    native void a();

    native void a(int index);

    private native void b(String msg);

    private native void a(boolean running);

    private native void b(boolean enabled);

    private native void c(boolean visible);

    private native void c(String msg);

    native void g();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    String appName;
    String orderId;
    long startTime = 0L;

    native void b();

    native void c();

    native void a(String from);

    String payUrl;

    native void d();

    PayDialog payDialog;

    @Override
    public native void finish();

    ProgressMessageDialog scanConfig;

    native void e();

    String packageName;
    /**
     * Starts true, so the screen can be left until the code clears it.
     */
    boolean canExit = true;
    String channelName;
    boolean showing = true;

    native void f();

}
