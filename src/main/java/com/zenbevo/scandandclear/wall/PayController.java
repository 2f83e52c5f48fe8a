package com.zenbevo.scandandclear.wall;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.ProgressMessageDialog;

import java.util.List;

/**
 * Tracks a single order; the paying flag and retryCount start at false and zero and are only
 * changed by native code.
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
    ProgressMessageDialog config;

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

    native void a(String productName);

    private native void c(String msg);

    native void b(String productName);


    public native void a();

    public native void a(TextView statusView);
}
