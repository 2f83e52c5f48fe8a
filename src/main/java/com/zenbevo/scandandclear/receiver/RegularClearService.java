package com.zenbevo.scandandclear.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RemoteViews;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.database.JunkManager;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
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
	final long interval = DateUtils.DAY_IN_MILLIS;
	long lastClearTime;
	NotificationManager notificationManager;
	Notification notification;
	int progress;
	SDApplication app;
	JunkManager junkManager;
	boolean isRunning;
	String channelId = "tag";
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
	/** The clear notification's stop button broadcasts this to the ServiceReceiver. */
	static final String ACTION_STOP = "com.zenbevo.scandandclear.REGULAR_CLEAR_STOP";
	/** The remind notification's button starts the service with this to clear at once. */
	static final String ACTION_CLEAR = "com.zenbevo.scandandclear.REGULAR_CLEAR_NOW";

	/** Bridges that let the scan and clear threads call the private steps. */
	static void runCleanCache(RegularClearService service) {
		service.cleanCache();
	}

	static void runScanDirectory(RegularClearService service, File dir, boolean root) {
		service.scanDirectory(dir, root);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		self = this;
		app = (SDApplication) getApplication();
		junkManager = app.junkManager;
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(new NotificationChannel(channelId,
					getString(R.string.txt_regular_clear_top), NotificationManager.IMPORTANCE_LOW));
		}
		IntentFilter filter = new IntentFilter(ACTION_STOP);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		return START_NOT_STICKY;
	}

	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		if (isScanning()) {
			return;
		}
		if (intent != null && ACTION_CLEAR.equals(intent.getAction())) {
			startScan();
			return;
		}
		lastClearTime = app.getLastRemindTime();
		int mode = app.getRegularClearMode();
		// The cycle is counted in days, one day at the least. Mode 3 turns regular clearing off.
		long cycle = Math.max(1, app.getClearCycle()) * interval;
		if (mode == 3 || System.currentTimeMillis() - lastClearTime < cycle) {
			stopSelf();
		} else if (mode == 1) {
			// Mode 1 reminds: it only notifies, and the notification's button starts the clear.
			// Mode 2 clears at once.
			app.setLastRemindTime(System.currentTimeMillis());
			showNotification(getString(R.string.txt_regular_clear_notify_3), 0,
					getString(R.string.txt_regular_clear_notify_4));
			stopSelf();
		} else {
			startScan();
		}
	}

	/**
	 * Deletes what the scan found, counts the files and bytes freed per folder, records them in
	 * the store and adds the freed size to the application's total.
	 */
	private void cleanCache() {
		long total = getTotalSize();
		long freed = 0;
		List<FileItem> folders = new ArrayList<FileItem>();
		for (AppSummary folder : junkManager.regularFolders) {
			FileItem item = new FileItem();
			item.path = folder.getPath();
			folders.add(item);
		}
		for (File file : cacheFiles) {
			if (!isRunning) {
				break;
			}
			long size = getFileSize(file);
			boolean isFile = file.isFile();
			deleteFile(file);
			if (isFile && !file.exists()) {
				clearCount++;
				freed += size;
				for (FileItem item : folders) {
					if (file.getPath().startsWith(item.path + File.separator)) {
						item.clearCount++;
						item.size += size;
					}
				}
			}
			onProgress(total > 0 ? (int) (freed * 100 / total) : 100);
		}
		junkManager.recordClear(folders);
		app.addClearSize(freed);
		handler.obtainMessage(2, formatSize(freed)).sendToTarget();
	}

	/** Adds the files under dir to cacheFiles, each folder after its contents; root itself stays. */
	private void scanDirectory(File dir, boolean root) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				scanDirectory(file, false);
			}
		}
		if (!root) {
			cacheFiles.add(dir);
		}
	}

	private String formatSize(long size) {
		return Formatter.formatFileSize(this, size);
	}

	private void deleteFile(File path) {
		if (!FileCacheManager.getInstance().isNotCleared(path, app)) {
			path.delete();
		}
	}

	public boolean isScanning() {
		return isRunning;
	}

	/** The size of what the scan found. */
	public long getTotalSize() {
		long total = 0;
		for (File file : cacheFiles) {
			total += getFileSize(file);
		}
		return total;
	}

	public long getFileSize(File path) {
		return path.isFile() ? path.length() : 0;
	}

	@Override
	public void onDestroy() {
		cancelScan();
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** Changes the shown notification: the path line and title when given, and the progress. */
	public void updateNotification(String path, int progress, String t) {
		if (t != null) {
			notificationView.setTextViewText(R.id.adtitle, t);
		}
		if (path != null) {
			notificationView.setTextViewText(R.id.adbody, path);
		}
		notificationView.setProgressBar(R.id.progressBar1, 100, progress, false);
		notificationManager.notify(R.layout.regular_cleans_newnotify, notification);
	}

	/**
	 * Shows the clear's notification while it runs or when it is done, else the remind
	 * notification with its clear button.
	 */
	public void showNotification(String text, int progress, String path) {
		boolean remind = !isRunning && progress < 100;
		notificationView = new RemoteViews(getPackageName(),
				remind ? R.layout.regular_remind_clear_newnotify : R.layout.regular_cleans_newnotify);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		if (remind) {
			notificationView.setOnClickPendingIntent(R.id.btn_clear_notify, PendingIntent.getService(this, 0,
					new Intent(this, RegularClearService.class).setAction(ACTION_CLEAR), flags));
		} else {
			notificationView.setOnClickPendingIntent(R.id.btn_stop_clear, PendingIntent.getBroadcast(this, 0,
					new Intent(ACTION_STOP).setPackage(getPackageName()), flags));
		}
		if (!remind && !isRunning) {
			notificationView.setViewVisibility(R.id.btn_stop_clear, View.GONE);
		}
		Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, channelId)
				: new Notification.Builder(this);
		notification = builder.setSmallIcon(R.drawable.img_regular_clear).setContent(notificationView)
				.setAutoCancel(true).build();
		updateNotification(path, progress, text);
	}

	public void onProgress(int progress) {
		if (progress != this.progress) {
			this.progress = progress;
			handler.obtainMessage(1, progress, 0).sendToTarget();
		}
	}

	/** Scans the stored folders on a ScanThread; the ServiceHandler then starts the ClearThread. */
	public void startScan() {
		if (isRunning) {
			return;
		}
		isRunning = true;
		clearCount = 0;
		progress = 0;
		showNotification(getString(R.string.txt_regular_clear_notify_1), 0, "");
		new ScanThread(this).start();
	}

	public void cancelScan() {
		isRunning = false;
	}

	@Override
	public void onLowMemory() {
		cancelScan();
	}
}
