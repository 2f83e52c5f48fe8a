package com.zenbevo.scandandclear.wall;

import com.ali.fixHelper;
import com.avos.avoscloud.AVCallback;
import com.avos.avoscloud.AVException;

import java.util.Map;

/**
 * Answer of the weibo cloud function; internalDone0 is the entry point the cloud library calls,
 * and it hands on to done.
 */
class AdFetchCallback extends AVCallback {
    final AdBanner owner;

    static {
        fixHelper.fixfunc(new int[]{3546, 3547});
    }

    AdFetchCallback(AdBanner owner){
        this.owner=owner;
    }

    /** The weibo settings: whether the weibo button shows, and its page. */
    protected void done(Map<String,Object> result,AVException error) {
        if (error != null || result == null) {
            owner.hasError = true;
            owner.retries++;
            return;
        }
        owner.weiboEnabled = Boolean.TRUE.equals(result.get("weibo"));
        if (result.get("url") != null) owner.weiboUrl = result.get("url").toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void internalDone0(Object o, AVException e) {
        done((Map<String, Object>) o, e);
    }
}
