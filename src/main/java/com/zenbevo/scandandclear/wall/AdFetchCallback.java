package com.zenbevo.scandandclear.wall;

import com.ali.fixHelper;
import com.avos.avoscloud.AVCallback;
import com.avos.avoscloud.AVException;

import java.util.Map;

/**
 * Uses the two native methods listed in the static block; internalDone0 is the entry point the
 * cloud library calls.
 */
class AdFetchCallback extends AVCallback {
    final AdBanner owner;

    static {
        fixHelper.fixfunc(new int[]{3546, 3547});
    }

    AdFetchCallback(AdBanner owner){
        this.owner=owner;
    }

    protected native void a(Map<String,Object> result,AVException error);

    @Override
    protected native void internalDone0(Object o, AVException e);
}
