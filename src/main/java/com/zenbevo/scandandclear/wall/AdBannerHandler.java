/*
 * Redraws its AdBanner on any message; requestRefresh posts here so that refresh runs on the
 * looper of the thread that built the banner.
 */
package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class AdBannerHandler extends Handler {
    final AdBanner owner;

    static {
        fixHelper.fixfunc(new int[]{3867, 1});
    }

    AdBannerHandler(AdBanner owner){
        this.owner=owner;
    }
    @Override
    public void handleMessage(Message msg) {
        owner.refresh();
    }
}
