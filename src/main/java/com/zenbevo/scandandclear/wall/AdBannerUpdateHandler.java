/*
 * Refetches its banner's settings on any message; fetchSettings queues message 0 an hour ahead, so
 * each fetch schedules the next while autoRefresh holds.
 */
package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class AdBannerUpdateHandler extends Handler {
    final AdBanner owner;

    static {
        fixHelper.fixfunc(new int[]{3509, 1});
    }

    AdBannerUpdateHandler(AdBanner owner){
        this.owner=owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.fetchSettings();
    }
}
