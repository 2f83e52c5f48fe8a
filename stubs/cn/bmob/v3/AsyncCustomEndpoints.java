package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.CloudCodeListener;

import org.json.JSONObject;

/**
 * Stand-in for Bmob cloud code. The app's cloud functions stand for its payment-status server,
 * which is not here: every call is refused.
 */
public class AsyncCustomEndpoints {
    public void callEndpoint(Context context, final String cloudCodeName, JSONObject params, final CloudCodeListener listener) {
        final boolean online = Bmob.online(context);
        Bmob.post(new Runnable() {
            public void run() {
                if (online) listener.onFailure(119, "cloud code '" + cloudCodeName + "' refused");
                else listener.onFailure(9016, "The network is not available,please check your network!");
            }
        });
    }
}
