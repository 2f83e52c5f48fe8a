package com.umeng.onlineconfig;

import org.json.JSONObject;

/** Stand-in for the Umeng online configuration listener. */
public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
