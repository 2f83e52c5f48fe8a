/*
 * When a clear reports completion, every app in the owner's listAppInfos has its cache size
 * queried again through queryPkgCacheSize, using the same handler.
 */
package com.zenbevo.scandandclear.utils;

import android.content.pm.IPackageDataObserver;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

class ClearCacheObserver extends IPackageDataObserver.Stub {
    final SysCacheManage owner;
    private final Handler handler;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{4996, 1});
    }

    ClearCacheObserver(SysCacheManage sysCacheManage, Handler handler) {
        owner = sysCacheManage;
        this.handler = handler;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
        // packageName and succeeded are not read, so any completion, including a failed one,
        // triggers the requery.
        for (AppCacheInfo info : owner.listAppInfos) {
            owner.queryPkgCacheSize(info.packageName, info, handler);
        }
    }
}
