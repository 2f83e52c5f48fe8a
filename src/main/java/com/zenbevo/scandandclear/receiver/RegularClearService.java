package com.zenbevo.scandandclear.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.database.JunkManager;

import java.io.File;
import java.util.List;

/**
 * Daily cache-clearing service. It owns the scan and clear threads, and the notification that
 * shows their progress.
 */
public class RegularClearService extends Service {
	static {
		// Runs at class load, so before any lifecycle callback. The ids are specific to this
		// class.
		fixHelper.fixfunc(new int[] { 4556, 4557, 4558, 4559, 4560, 4561, 4562, 4563, 4564, 4565, 4566, 4567, 4568, 4569, 4570, 4571, 4572, 4573 });
	}

	private RegularClearService self = null;
	public List<java.io.File> cacheFiles = null;

	RemoteViews notificationView;
	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day. Int arithmetic fits, since the result is below
	 * 2^31.
	 */
	final long interval = 1000 * 60 * 60 * 24;
	long lastClearTime;
	NotificationManager notificationManager;
	Notification notification;
	int progress;
	SDApplication app;
	JunkManager cacheClearer;
	boolean isRunning;
	String logTag = "tag";
	/**
	 * Starts at zero for each service instance.
	 */
	int clearCount = 0;

	/**
	 * Each helper holds this service instance. It is created with the field initialisers, before
	 * onCreate runs.
	 */
	public Handler handler = new ServiceHandler(this);
	private BroadcastReceiver receiver = new ServiceReceiver(this);

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();

	@Override
	@SuppressLint("NewApi")
	public native int onStartCommand(Intent intent, int flags, int startId);

	@Override
	@Deprecated
	public native void onStart(Intent intent, int startId);

	private native void cleanCache();

	private native void scanDirectory(File dir, boolean root);

	private native String formatSize(long size);

	private native void deleteFile(File path);

	public native boolean isScanning();

	public native long getTotalSize();

	public native long getFileSize(File path);

	@Override
	public native void onDestroy();

	public native void updateNotification(String path, int progress, String t);

	public native void showNotification(String text, int progress, String path);

	public native void onProgress(int progress);

	public native void startScan();

	public native void cancelScan();

	@Override
	public native void onLowMemory();
}
