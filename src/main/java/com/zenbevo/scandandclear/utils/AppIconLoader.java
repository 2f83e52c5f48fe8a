package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.LruCache;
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
	private LruCache<String, Bitmap> memoryCache;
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
	android.os.Handler handler;
	/**
	 * Decoded once at construction and shared, so every fallback uses the same bitmap instance.
	 */
	final Bitmap defaultBitmap;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1166, 1167, 1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1178});
	}

	/**
	 * Order matters: density must be set before dpToPx(40.0F) converts dp to pixels.
	 */
	public AppIconLoader(Context context) {
		this.context = context;
		// The cache is created before the pool, so a task can never run against a null cache.
		memoryCache = new IconMemoryCache(this,maxCacheSize);
		executor = Executors.newFixedThreadPool(poolSize);
		density = context.getResources().getDisplayMetrics().density;
		iconWidth = dpToPx(40.0F); // 将dp转换为像素
		iconHeight = dpToPx(40.0F); // 将dp转换为像素
		// 初始化默认图标
		defaultBitmap = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.img_apk_blue); // 图标资源ID
	}

	/**
	 * The version code of the installed package of that name, or -1 when it is not installed.
	 * The installed packages are listed once, with the given flags.
	 */
	private int installedVersionCode(PackageManager packageManager,
			String packageName, int flags) {
		if (packageInfos == null) {
			packageInfos = packageManager.getInstalledPackages(flags);
		}
		for (PackageInfo info : packageInfos) {
			if (info.packageName.equals(packageName)) {
				return info.versionCode;
			}
		}
		return -1;
	}
	
	/**
	 * Scales a bitmap to the icon size.
	 */
	private Bitmap scaleToIconSize(Bitmap bitmap) {
		return Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, true);
	}

	/**
	 * How many times the image in options is larger than the given size, at least 1.
	 */
	private int sizeRatio(BitmapFactory.Options options, int maxWidth, int maxHeight) {
		return Math.max(1, Math.min(options.outWidth / maxWidth, options.outHeight / maxHeight));
	}

	/**
	 * Converts dp to pixels using density; for example 40dp at density 2.0 gives 80px.
	 */
	public int dpToPx(float dp) {
		return (int) (dp * density + 0.5f);
	}

	/**
	 * The sample size that decodes the image in options no smaller than the given size: a power
	 * of two.
	 */
	public int sampleSize(BitmapFactory.Options options,
			int maxWidth, int maxHeight) {
		int sample = 1;
		while (sample * 2 <= sizeRatio(options, maxWidth, maxHeight)) {
			sample *= 2;
		}
		return sample;
	}

	public Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, iconWidth, iconHeight);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Reads a file's own icon: an APK's app icon from the archive (its label into the item's
	 * label, the installed version code or -1 into its state; the default icon when the archive
	 * cannot be read), or a picture's thumbnail (null when it cannot be decoded).
	 */
	public Bitmap readIcon(FileItem fileItem, boolean isApkFile) {
		String path = fileItem.file.getPath();
		if (isApkFile) {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(path, 0);
			if (info == null || info.applicationInfo == null) {
				return defaultBitmap;
			}
			info.applicationInfo.sourceDir = path;
			info.applicationInfo.publicSourceDir = path;
			fileItem.label = String.valueOf(info.applicationInfo.loadLabel(pm));
			fileItem.state = installedVersionCode(pm, info.packageName, 0);
			return scaleToIconSize(toBitmap(info.applicationInfo.loadIcon(pm)));
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		options.inSampleSize = sampleSize(options, iconWidth, iconHeight);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		return bitmap == null ? null : scaleToIconSize(bitmap);
	}

	/**
	 * The file's own icon from the memory cache, or read and cached: APKs and pictures have one,
	 * other files null.
	 */
	public Bitmap getIcon(FileItem fileItem) {
		String path = fileItem.file.getPath();
		Bitmap bitmap = memoryCache.get(path);
		if (bitmap == null) {
			String name = path.toLowerCase();
			if (name.endsWith(".apk")) {
				bitmap = readIcon(fileItem, true);
			} else if (name.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)")) {
				bitmap = readIcon(fileItem, false);
			}
			if (bitmap != null) {
				memoryCache.put(path, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * Forgets the cached icons and the installed packages, after files or apps have changed.
	 */
	public void clearCache() {
		memoryCache.evictAll();
		packageInfos = null;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}


	/**
	 * Like the three-view row, and subtitleView gets an APK's app name; while stopLoading (a
	 * fling) no icon is read.
	 */
	public void showIcon(FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView,
			boolean showFlag, boolean stopLoading) {
		if (showTypeIcon(result, container, titleView, showFlag) && !stopLoading) {
			executor.execute(new ViewUpdateTask(this, result, container, titleView, subtitleView, showFlag));
		}
	}
	
	
	/**
	 * Like the three-view row, and subtitleView gets an APK's app name and detailView shows only
	 * when the APK's app is installed.
	 */
	public void showIcon(FileItem result, LinearLayout container,
			TextView titleView, TextView subtitleView,
			TextView detailView, boolean showFlag) {
		if (showTypeIcon(result, container, titleView, showFlag)) {
			executor.execute(new TextViewUpdateTask(this, result, container, titleView, subtitleView, detailView));
		}
	}
	
	/**
	 * Fills a row's icon box: container shows the type icon with the file's extension in
	 * titleView, until the APK's icon or, when showFlag (the show-pictures setting), the
	 * picture's thumbnail has been read off the UI thread.
	 */
	public void showIcon(FileItem result, LinearLayout container,
			TextView titleView,
			boolean showFlag) {
		if (showTypeIcon(result, container, titleView, showFlag)) {
			executor.execute(new IconViewTask(this, result, container, titleView));
		}
	}

	/**
	 * Shows the type icon and tells whether the file's own icon is to be read.
	 */
	private boolean showTypeIcon(FileItem result, LinearLayout container, TextView titleView, boolean showFlag) {
		String name = result.file.getName();
		int dot = name.lastIndexOf('.');
		container.setTag(result);
		container.setBackgroundResource(result.file.isDirectory() ? R.drawable.folder_icon : R.drawable.file_type_icon1);
		titleView.setText(dot < 0 || result.file.isDirectory() ? "" : name.substring(dot + 1).toUpperCase());
		return name.toLowerCase().endsWith(".apk") || showFlag && name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)");
	}
}
