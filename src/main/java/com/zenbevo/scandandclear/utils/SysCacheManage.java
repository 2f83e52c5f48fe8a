package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StatFs;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects cache sizes per app and reports results through a Handler.
 */
public class SysCacheManage {
	static {
		fixHelper.fixfunc(new int[] { 5886, 5887, 5888, 5889, 5890 });
	}

	Context context;
	public List<AppCacheInfo> listAppInfos;
	PackageManager mPackageManager;
	/**
	 * Running totals start at zero for each instance. queryAllAppCache resets them.
	 */
	public long totalCacheSize = 0;
	public int appCount = 0;
	int resultCount = 0;
	/**
	 * True while sizes are read for the list; clearCache sets it false, so that the next reads
	 * measure what the clear freed.
	 */
	public boolean isListing;

	public SysCacheManage(Context context) {
		this.context = context;
		// True from construction.
		isListing = true;
	}

	public int scanProgress() {
		return appCount == 0 ? 100 : resultCount * 100 / appCount;
	}

	public long getDataDirectorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		return stat.getBlockCountLong() * stat.getBlockSizeLong();
	}

	/**
	 * Lists every installed app and asks for its cache size; each answer comes as message 1.
	 */
	public void queryAllAppCache(Handler handler) {
		mPackageManager = context.getPackageManager();
		List<ApplicationInfo> apps = mPackageManager.getInstalledApplications(0);
		listAppInfos = new ArrayList<AppCacheInfo>();
		totalCacheSize = 0;
		resultCount = 0;
		appCount = apps.size();
		isListing = true;
		for (ApplicationInfo app : apps) {
			AppCacheInfo info = new AppCacheInfo();
			info.packageName = app.packageName;
			info.label = app.loadLabel(mPackageManager).toString();
			info.icon = app.loadIcon(mPackageManager);
			listAppInfos.add(info);
			queryPkgCacheSize(app.packageName, info, handler);
		}
	}

	public void queryPkgCacheSize(String packageName, final AppCacheInfo cacheInfo, Handler handler) {
		IPackageStatsObserver.Stub observer = isListing ? new CacheStatsObserver(this, cacheInfo, handler)
				: new CacheSizeObserver(this, cacheInfo, handler);
		try {
			mPackageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class)
					.invoke(mPackageManager, packageName, observer);
		} catch (Exception e) {
			// The hidden call is missing or refused: the app counts as measured, with no size.
			try {
				observer.onGetStatsCompleted(null, false);
			} catch (RemoteException ignored) {
			}
		}
	}

	/**
	 * Asks the system to free as much as the data directory holds, which empties every app's
	 * cache; the observer then measures every app again.
	 */
	public void clearCache(final Handler handler) {
		isListing = false;
		resultCount = 0;
		ClearCacheObserver observer = new ClearCacheObserver(this, handler);
		try {
			mPackageManager.getClass().getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class)
					.invoke(mPackageManager, getDataDirectorySize() - 1, observer);
		} catch (Exception e) {
			observer.onRemoveCompleted(null, false);
		}
	}
}
