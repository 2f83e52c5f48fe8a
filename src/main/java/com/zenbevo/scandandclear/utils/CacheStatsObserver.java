/*
 * Handles one package's stats answer. On success the app's cache size becomes internal plus
 * external cache; otherwise the size it already had is kept. Under the owner's lock it adds that
 * size to totalCacheSize and counts the answer. It then posts the AppCacheInfo to the handler as
 * message 1.
 */
package com.zenbevo.scandandclear.utils;

import android.annotation.TargetApi;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

class CacheStatsObserver extends IPackageStatsObserver.Stub {
    final SysCacheManage owner;
    private AppCacheInfo cacheInfo;
    Handler handler;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5019, 1});
    }

    public CacheStatsObserver(SysCacheManage sysCacheManage, AppCacheInfo info, Handler handler) {
        super();
        owner = sysCacheManage;
        cacheInfo = info;
        this.handler = handler;
    }

    @TargetApi(11)
    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        if (succeeded) {
            cacheInfo.cacheSize = pStats.cacheSize + pStats.externalCacheSize;
        }
        synchronized (owner) {
            owner.totalCacheSize += cacheInfo.cacheSize;
            owner.resultCount++;
        }
        handler.obtainMessage(1, cacheInfo).sendToTarget();
    }
}
