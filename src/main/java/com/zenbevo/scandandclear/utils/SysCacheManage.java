package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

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
	 * Running totals start at zero for each instance. They reset only if the native code resets
	 * them.
	 */
	public long totalCacheSize = 0;
	public int appCount = 0;
	int resultCount = 0;
	public boolean isClear;

	public SysCacheManage(Context context) {
		this.context = context;
		// True from construction.
		isClear = true;
	}

	public native int scanProgress();

	public native long getDataDirectorySize();

	public native void queryAllAppCache(Handler handler);

	public native void queryPkgCacheSize(String pakName, final AppCacheInfo cacheInfo, Handler handler);

	public native void clearCache(final Handler handler);
}
