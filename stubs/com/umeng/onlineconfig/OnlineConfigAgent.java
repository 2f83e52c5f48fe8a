package com.umeng.onlineconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Umeng online configuration. The server's parameters are what a test gave through
 * setServerConfig for the running application, or none; an update fetches them, keeps them for
 * getConfigParams and tells the listener, as the SDK does when parameters changed.
 */
public class OnlineConfigAgent {
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();
    private Context app;
    private JSONObject server;
    private JSONObject fetched;
    private UmengOnlineConfigureListener listener;

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    /** The parameters the server holds for this application; only a test sets them. */
    public void setServerConfig(Context context, JSONObject config) {
        use(context);
        server = config;
    }

    public void setOnlineConfigListener(UmengOnlineConfigureListener listener) {
        this.listener = listener;
    }

    public void updateOnlineConfig(Context context) {
        use(context);
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (server == null || info == null || !info.isConnected()) return;
        // Parameters live only in memory here, while the Umeng SDK keeps fetched ones on the
        // device across restarts.
        fetched = server;
        final UmengOnlineConfigureListener l = listener;
        final JSONObject data = fetched;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l != null) l.onDataReceived(data);
            }
        });
    }

    public String getConfigParams(Context context, String key) {
        use(context);
        return fetched == null ? "" : fetched.optString(key, "");
    }

    private void use(Context context) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            server = fetched = null;
            listener = null;
        }
    }
}
