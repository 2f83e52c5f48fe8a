package com.zenbevo.scandandclear.wall;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.avos.avoscloud.AVCloud;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.zenbevo.scandandclear.SDApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner whose fields are filled from remote configuration: the online configuration's settings
 * for this channel, and the weibo settings of a cloud function.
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
     * Counts retries and starts at zero; only a failed weibo fetch raises it.
     */
    int retries = 0;

    public boolean hasAd = false;
    public boolean hasConfig = false;
    public boolean hasError = false;
    public boolean ready = false;



    long lastShown = 0L;
    long lastLoaded = 0L;

    static {
        // Seven ids for the seven methods below; keep the two in step.
        fixHelper.fixfunc(new int[]{3846, 3847, 3848, 3849, 3850, 3851, 3852});
    }

    /**
     * Fetches the settings: the online configuration (AdConfigListener) and the weibo cloud
     * function (AdFetchCallback); refreshes again after an hour while autoRefresh holds.
     */
    public void fetchSettings() {
        OnlineConfigAgent.getInstance().setOnlineConfigListener(new AdConfigListener(this));
        OnlineConfigAgent.getInstance().updateOnlineConfig(context);
        AVCloud.callFunctionInBackground("weibo", null, new AdFetchCallback(this));
        lastLoaded = System.currentTimeMillis();
        refreshHandler.removeMessages(0);
        if (autoRefresh) refreshHandler.sendEmptyMessageDelayed(0, 3600000);
    }

    /** Reads the banner settings: show, title, text and url. */
    private void readSettings(JSONObject jsonObject) {
        hasConfig = true;
        visible = jsonObject.optBoolean("show", false);
        adTitle = jsonObject.optString("title", "");
        extra = jsonObject.optString("text", "");
        adUrl = jsonObject.optString("url", "");
        hasAd = visible && adTitle.length() > 0;
    }

    /** The online configuration key of this channel's banner settings. */
    private String configKey() {
        return "ad_" + channel;
    }

    /**
     * Binds the banner to the three views it fills; needs to run before anything that writes to
     * them.
     */
    public void bind(Context context, TextView text, TextView desc, ImageView img) {
        this.context = context;
        application = (SDApplication) context.getApplicationContext();
        titleView = text;
        descView = desc;
        imageView = img;
        refresh();
        fetchSettings();
    }

    boolean pending = false;
    /**
     * Both handlers are created with the banner, so each keeps it reachable while it has messages
     * waiting.
     */
    private Handler uiHandler = new AdBannerHandler(this);
    private Handler refreshHandler = new AdBannerUpdateHandler(this);

    /** Takes the settings the online configuration holds for this banner, if any. */
    private void loadSettings() {
        String settings = OnlineConfigAgent.getInstance().getConfigParams(context, configKey());
        if (settings.length() == 0) return;
        try {
            readSettings(new JSONObject(settings));
            loaded = true;
            ready = true;
        } catch (JSONException ex) {
            failed = true;
        }
    }


    /** New settings arrived, perhaps off the UI thread: the banner is redrawn on it. */
    public void requestRefresh() {
        if (pending) return;
        pending = true;
        uiHandler.sendEmptyMessage(0);
    }

    /**
     * Shows the banner with its title and text when the settings say so and the user has not
     * closed it; hides it otherwise, as when no configuration came.
     */
    public void refresh() {
        pending = false;
        loadSettings();
        boolean show = enabled && hasAd && !dismissed;
        if (titleView == null) return;
        int visibility = show ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        descView.setVisibility(visibility);
        imageView.setVisibility(visibility);
        titleView.setText(adTitle);
        descView.setText(extra);
        if (show && !shown) lastShown = System.currentTimeMillis();
        shown = show;
    }
}
