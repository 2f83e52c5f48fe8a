package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppIconLoader {
	static List<PackageInfo> packageInfos;
	/**
	 * 3 MB budget: 1024*1024*3 = 3,145,728, counted in the units the cache's sizing method
	 * returns.
	 */
	int maxCacheSize = 1024*1024*3;
	 // 使用内存缓存
	private android.support.a.d.f<String, Bitmap> memoryCache;
	// 设置线程池大小为固定值
	private int poolSize = 5;
	/**
	 * Kept for resource access; the constructor reads display density and the default icon from
	 * it.
	 */
	private Context context;
	/**
	 * Fixed pool of poolSize threads; the constructor creates it and never shuts it down.
	 */
	private ExecutorService executor;
	/**
	 * Display density captured once at construction, so the 40dp icon size is computed once.
	 */
	private float density;
	/**
	 * Both icon dimensions come from the same 40dp value, so icons are square.
	 */
	private int iconWidth;
	private int iconHeight;
	private android.os.Handler handler;
	/**
	 * Decoded once at construction and shared, so every fallback uses the same bitmap instance.
	 */
	final Bitmap defaultBitmap;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{1166, 1167, 1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1178});
	}

	/**
	 * Order matters: density must be set before a(40.0F) converts dp to pixels.
	 */
	public AppIconLoader(Context context) {
		this.context = context;
		// The cache is created before the pool, so a task can never run against a null cache.
		memoryCache = new IconMemoryCache(this,maxCacheSize);
		executor = Executors.newFixedThreadPool(poolSize);
		density = context.getResources().getDisplayMetrics().density;
		iconWidth = a(40.0F); // 将dp转换为像素
		iconHeight = a(40.0F); // 将dp转换为像素
		// 初始化默认图标
		defaultBitmap = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.img_apk_blue); // 图标资源ID
	}

	private native int a(PackageManager packageManager,
			String packageName, int flags);
	
	private native Bitmap a(Bitmap bitmap);

	private native int b(BitmapFactory.Options options, int maxWidth, int maxHeight);

	/**
	 * Converts dp to pixels using density; for example 40dp at density 2.0 gives 80px.
	 */
	public native int a(float dp);

	public native int a(BitmapFactory.Options options,
			int maxWidth, int maxHeight);

	public native Bitmap a(Drawable drawable);

	public native Bitmap a(FileItem fileItem, boolean isApkFile);

	public native Bitmap a(FileItem fileItem);

	public native void a();

	public native void setHandler(Handler handler);


	public native void a(FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView,
			boolean showFlag, boolean stopLoading);
	
	
	public native void a(FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView,
			TextView detailView, boolean showFlag);
	
	public native void a(FileItem result, LinearLayout container,
			TextView titleView,
			boolean showFlag);
}
