package com.avos.avoscloud;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LeanCloud's entry point: objects are kept in memory in this process, one store per
 * application, and callbacks come on the main looper as the SDK calls them.
 */
public class AVOSCloud {
    static Context app;
    static final Map<String, Map<String, Object>> objects = new HashMap<String, Map<String, Object>>();
    static int nextId = 1;

    public static void initialize(Context context, String appId, String appKey) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            objects.clear();
        }
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The SDK fails with CONNECTION_FAILED when the device has no network. */
    static boolean online() {
        NetworkInfo info = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
