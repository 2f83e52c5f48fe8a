package cn.bmob.v3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bmob cloud SDK's entry point: tables are kept in memory in this process, one set
 * per application, and answers come on the main looper as the SDK gives them.
 */
public class Bmob {
    static Context app;
    static final Map<String, List<BmobObject>> tables = new HashMap<String, List<BmobObject>>();
    static int nextId = 1;

    public static void initialize(Context context, String appKey) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            tables.clear();
        }
    }

    static List<BmobObject> table(String name) {
        List<BmobObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<BmobObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Answers come on the main looper, as the SDK posts them. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The SDK answers 9016 when the device has no network. */
    static boolean online(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
