/*
 * Relays an online configuration update to its AdBanner: a non-null payload triggers
 * requestRefresh, which rereads this channel's key, and a null one is ignored.
 */
package com.zenbevo.scandandclear.wall;

import com.ali.fixHelper;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class AdConfigListener implements UmengOnlineConfigureListener {
    final AdBanner owner;

    static {
        fixHelper.fixfunc(new int[]{3534, 1});
    }

    AdConfigListener(AdBanner owner){
        this.owner=owner;
    }
    @Override
    public void onDataReceived(JSONObject jsonObject) {
        if (jsonObject != null) owner.requestRefresh();
    }
}
