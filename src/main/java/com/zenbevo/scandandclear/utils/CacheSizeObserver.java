package com.zenbevo.scandandclear.utils;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

/**
 * A second stats observer with the same inputs. It also reports through the handler.
 */
class CacheSizeObserver extends IPackageStatsObserver.Stub {
    final SysCacheManage owner;
    private AppCacheInfo cacheInfo;
    Handler handler;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5054, 1});
    }

    /**
     * One observer per queried AppCacheInfo.
     */
    public CacheSizeObserver(SysCacheManage sysCacheManage, AppCacheInfo info, Handler handler) {
        super();
        owner = sysCacheManage;
        cacheInfo = info;
        this.handler = handler;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        long size = succeeded ? pStats.cacheSize + pStats.externalCacheSize : cacheInfo.cacheSize;
        // What the app's cache lost since it was listed is what the clear freed.
        Long freed = Long.valueOf(cacheInfo.cacheSize - size);
        cacheInfo.cacheSize = size;
        int done;
        synchronized (owner) {
            owner.totalCacheSize -= freed.longValue();
            done = ++owner.resultCount;
        }
        // arg1 counts the apps measured so far, so the last answer is known on arrival.
        handler.obtainMessage(2, done, 0, freed).sendToTarget();
    }
}
