package com.zenbevo.scandandclear.wall;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import org.json.JSONObject;

/**
 * Banner whose fields are filled from remote configuration; its methods are bound to native code
 * through the ids in the static block.
 */
public class AdBanner {

    private Context context;
    private SDApplication application;


    TextView titleView;
    TextView descView;
    ImageView imageView;

    private boolean loaded;
    public String channel = "bd";
    public String appId = "3916";


    public boolean enabled = true;
    public String extra = "";
    public boolean dismissed = false;

    public int clickCount = 0;
    public boolean shown = false;
    public boolean clicked = false;
    public boolean failed = false;
    public boolean paused = false;

    public String adUrl;
    public int adHeight;
    public int adWidth;

    public int adType;
    public String adAction;
    String adTitle;


    public boolean visible;
    public boolean weiboEnabled = true;

    public String weiboUrl = "http://weibo.com/u/1000000000?refer_flag=1001030201_&is_all=1";
    public String packageName = PackageNames.appPackage;

    public boolean autoRefresh = true;

    /**
     * Counts retries and starts at zero; only native code changes it.
     */
    int retries = 0;

    public boolean hasAd = false;
    public boolean hasConfig = false;
    public boolean hasError = false;
    public boolean ready = false;



    long lastShown = 0L;
    long lastLoaded = 0L;

    static {
        // Seven ids for the seven native methods below; keep the two in step.
        fixHelper.fixfunc(new int[]{3846, 3847, 3848, 3849, 3850, 3851, 3852});
    }

    public native void a();

    private native void a(JSONObject jsonObject);

    private native String e();

    /**
     * Binds the banner to the three views it fills; needs to run before anything that writes to
     * them.
     */
    public native void a(Context context, TextView text, TextView desc, ImageView img);

    boolean pending = false;
    /**
     * Both handlers are created with the banner, so each keeps it reachable while it has messages
     * waiting.
     */
    private Handler uiHandler = new AdBannerHandler(this);
    private Handler refreshHandler = new AdBannerUpdateHandler(this);

    private native void d();


    public native void b();

    public native void c();
}
