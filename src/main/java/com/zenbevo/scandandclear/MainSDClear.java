/*
 * Runs the main cleaning screen. startScan sets isScanning and starts SdScanThread, while
 * scanStorage and scanFiles walk the chosen storage on the scan thread and sort its junk into the
 * categories of app.categoryList. clearCache checks the SD card grant, then startClear hands the
 * ticked categories' items to SdClearThread; deleteFile frees them there, and finishClear tallies
 * the result. The worker threads and the UI thread share counters and flags: totalSize, fileCount,
 * scanProgress, clearedSize, lastPath, isScanning and isClearing. The scan posts message 1 to
 * uiHandler, and updateProgress turns those fields into percent, path and size. setupViews in
 * onCreate must run before any scan, clear or refresh touches the views.
 */
package com.zenbevo.scandandclear;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.common.BackPressHelper;
import com.zenbevo.scandandclear.model.ByteCount;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.ScanPathProvider;
import com.zenbevo.scandandclear.model.Settings;
import com.zenbevo.scandandclear.model.WeightedSize;
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.scandandclear.utils.CloudManager;
import com.zenbevo.scandandclear.utils.MyWaveView;
import com.zenbevo.scandandclear.utils.ScrollViewUtil;
import com.zenbevo.scandandclear.utils.StorageUtils;
import com.zenbevo.scandandclear.wall.AdBanner;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen: scans the chosen storage for junk, clears it, and leads to the tools.
 */
@TargetApi(5)
public class MainSDClear extends Activity {
    LinearLayout scanPanel;
    LinearLayout clearPanel;
    LinearLayout resultPanel;
    LinearLayout summaryLayout;
    Button scanButton;
    Button clearButton;
    ImageButton moreButton;
    Button cancelButton;
    ImageButton settingsButton;
    MyWaveView waveView;
    ImageView iconView;
    RelativeLayout progressPanel;
    TextView statusText;
    TextView tipText;
    TextView detailText;
    TextView sizeText;
    ImageView statusIcon;
    LinearLayout emptyPanel;
    TextView timeText;
    TextView progressText;
    ScrollViewUtil scrollHelper;
    DeleteFileDialog deleteDialog;
    AdBanner adBanner;
    /**
     * scanProgress counts the storage root's entries done out of scanTotal, and clearProgress
     * counts items done out of clearList; computeProgress turns either one into a percent.
     */
    int scanProgress;
    int clearProgress;
    ValueAnimator waveAnimator;
    SDApplication app;
    Thread workThread;
    /**
     * Written on the UI thread and polled by the scan loops on the scan thread, hence volatile.
     * cancelScan and resetViews clear isScanning to stop a running scan.
     */
    volatile boolean isScanning;
    volatile boolean isClearing;
    /**
     * totalSize and fileCount grow during a scan inside scanFiles, and showResult recomputes them
     * from the categories.
     */
    long totalSize;
    long cacheSize;
    long apkSize;
    /**
     * Bytes freed by the current clear: summed by deleteFile and added to the app's counters by
     * finishClear.
     */
    long clearedSize;
    HashMap<String, WeightedSize> entryMap;
    /**
     * The path the scan or clear reached most recently; updateProgress shows it shortened.
     */
    String lastPath;
    long startTime;
    int fileCount;
    PackageManager packageManager;
    LinearLayout listContainer;
    TextView percentText;
    TextView pathText;
    TextView summaryText;
    ImageView doneIcon;
    boolean isPaused;
    File cacheDir;
    File rootDir;
    private SdPopupWindow menuPopup;
    /**
     * Time of the last progress message sent from inside scanFiles, so that at most one goes out
     * per 100 ms.
     */
    private long lastUpdate;
    File externalDir;
    Animation rotateAnimation;
    long elapsedTime;
    int scanTotal;
    int clearState;
    RelativeLayout rootLayout;
    LinearLayout contentLayout;
    RelativeLayout headerLayout;
    RelativeLayout cleanLayout;
    RelativeLayout resultLayout;
    RelativeLayout emptyLayout;
    TextView storageText;
    TextView versionText;
    TextView sessionClearText;
    TextView totalClearText;
    TextView appCountText;
    TextView unitText;
    TextView spaceText;
    TextView countText;
    Button stopButton;
    /**
     * The storage this screen scans and clears, fixed when the activity is created; storagePath is
     * the prefix shortenPath cuts off.
     */
    File storageDir = Environment.getExternalStorageDirectory();
    String storagePath = storageDir.getPath();
    /**
     * Every recorded item of the last scan, in the order found; scanStorage replaces the list at
     * each scan.
     */
    public List<FileItem> scanResults = null;
    /**
     * The items of the ticked categories that the running clear works through.
     */
    public List<FileItem> clearList = null;
    public Settings sizeInfo = null;
    int retryCount = 0;
    /**
     * Created together with the activity, it receives the progress messages (what = 1) that the
     * scan sends.
     */
    public Handler uiHandler = new SdClearHandler(
        MainSDClear.this);
    int selectedCount = 0;
    /**
     * Folders a scan treats as a whole: path to category key, or to "" for a folder left out of
     * scans.
     */
    private HashMap<String, String> knownFolders = new HashMap<String, String>();

    // Registers the methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{5766, 5767, 5768, 5769, 5770, 5771, 5772, 5773, 5774, 5775, 5776, 5777, 5778, 5779,
                5780, 5781, 5782, 5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791, 5792, 5793, 5794, 5795, 5796,
                5797, 5798, 5799});
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels;
     * getIdentifier gives 0 when no such resource exists, and then 0 is returned.
     */
    private static int getStatusBarHeight(Context context) {
    	Resources resources = context.getResources();
    	int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    	if(resourceId > 0) {
    		return resources.getDimensionPixelSize(resourceId);
    	}
    	return 0;
    }

    /**
     * Static bridge that lets other classes of the package call the private resetViews.
     */
    static void runResetViews(MainSDClear clear) {
        clear.resetViews();
    }

    /**
     * Static bridge that sets the private menuPopup from outside the class. The value may be
     * null.
     */
    static void setMenuPopup(MainSDClear clear, SdPopupWindow popup) {
        clear.menuPopup = popup;
    }

    /**
     * Sorts the list in place with FileSizeComparator. A null or empty list is left as it is, and
     * an exception from the sort is printed rather than passed on to the caller.
     */
    public static void sortBySize(List<CacheFileInfo> fileEntries) {
        if (fileEntries != null && fileEntries.size() > 0) {
            try {
                Collections.sort(fileEntries, new FileSizeComparator());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static bridge to the private refreshStats.
     */
    static void runRefreshStats(MainSDClear clear) {
        clear.refreshStats();
    }

    /**
     * Walks the given files and folders on the scan thread and sorts the junk into the categories
     * of app.categoryList and into scanResults. A known cache folder counts as one item; folders
     * left out of scans, and hidden entries unless the setting shows them, are skipped.
     */
    private void scanFiles(List<File> files) {
        for (File file : files) {
            int index = categoryIndex(file.getPath());
            boolean hidden = file.getName().startsWith(".");
            // && binds tighter than ||. An entry is skipped when the scan was stopped, when it is
            // a folder left out of scans (-2), or when it is an unknown hidden entry and hidden
            // files are not shown. A hidden known cache folder is still counted.
            if (!isScanning || index == -2 || index == -1 && hidden && !app.settings.showHideFile) {
                continue;
            }
            FileItem item = new FileItem();
            item.file = file;
            item.path = file.getPath();
            item.modifiedTime = file.lastModified();
            item.hidden = hidden;
            // A known folder counts as a whole: measureBytes gives its size and file count, and
            // the walk does not descend into it, so its files are not also counted one by one.
            if (index >= 0) {
                ByteCount bytes = measureBytes(file);
                item.category = app.categoryList.get(index).name;
                item.size = bytes.totalBytes;
                item.fileCount = bytes.fileCount;
            } else if (file.isDirectory()) {
                // lastPath feeds the path line. The UI is told at most once per 100 ms; for
                // example, a folder reached 40 ms after the last message sends none.
                lastPath = file.getPath();
                if (System.currentTimeMillis() - lastUpdate > 100) {
                    lastUpdate = System.currentTimeMillis();
                    uiHandler.sendEmptyMessage(1);
                }
                // listFiles gives null for a folder that cannot be read, and that folder is then
                // skipped. The children are sorted so the walk goes in path order, and the
                // recursion keeps the same stop check, so a stop also reaches nested folders.
                File[] children = file.listFiles();
                if (children != null) {
                    Arrays.sort(children);
                    scanFiles(Arrays.asList(children));
                }
                // Skips the recording loop below: a plain folder is never recorded itself, only
                // what lies under it.
                continue;
            } else {
                // The first matching test wins. An empty file is never taken as apk, log or tmp,
                // and an apk, log or tmp file is never taken as a big file, however large it is.
                String ext = getExtension(file.getName());
                item.size = file.length();
                item.fileCount = 1;
                if (item.size == 0) {
                    item.category = app.settings.scanEmptyFile ? "empty_file" : "";
                } else if (ext.equals("apk")) {
                    item.category = "app_apk";
                } else if (ext.equals("log")) {
                    item.category = "log";
                } else if (ext.equals("tmp") || ext.equals("temp")) {
                    item.category = "tmp";
                } else if (item.size > app.settings.largeFileSize * 1024L * 1024L) {
                    item.category = "big_file";
                }
            }
            // The item goes into each category whose name equals item.category, and only if it
            // holds at least one file. A known folder measured as empty, or a file whose category
            // matches none, is therefore dropped.
            for (CacheFileInfo info : app.categoryList) {
                if (info.name.equals(item.category) && item.fileCount > 0) {
                    item.totalSize = item.size;
                    info.files.add(item);
                    info.size += item.size;
                    info.count += item.fileCount;
                    scanResults.add(item);
                    totalSize += item.size;
                    fileCount += item.fileCount;
                }
            }
        }
    }

    /**
     * The index in app.categoryList of the category a known folder counts for, -2 for a folder
     * left out of scans, -1 for any other path.
     */
    private int categoryIndex(String path) {
        String key = knownFolders.get(path);
        // The loop runs only for a known path (key not null). A known key that names no category
        // falls through to -2, and that is how the folders left out of scans are told apart from
        // cache folders.
        for (int i = 0; key != null && i < app.categoryList.size(); i++) {
            if (app.categoryList.get(i).name.equals(key)) {
                return i;
            }
        }
        return key == null ? -1 : -2;
    }

    private long sumSizes(List<CacheFileInfo> files) {
        long sum = 0;
        // A null list sums to 0.
        for (int i = 0; files != null && i < files.size(); i++) {
            sum += files.get(i).size;
        }
        return sum;
    }

    /**
     * Static bridge to the private setupViews.
     */
    static void runSetupViews(MainSDClear clear) {
        clear.setupViews();
    }

    /**
     * Returns the menu popup, or null if none has been set yet.
     */
    static SdPopupWindow menuPopupOf(MainSDClear clear) {
        return clear.menuPopup;
    }

    @TargetApi(21)
    private void applyTheme() {
        // setStatusBarColor exists from API 21 on, as the annotation declares.
        getWindow().setStatusBarColor(getResources().getColor(R.color.file_info_list_top_bg));
    }

    @TargetApi(14)
    private void setupViews() {
        // The same layout serves as both rootLayout and progressPanel.
        rootLayout = (RelativeLayout) findViewById(R.id.laoyout_scan_sd_file_progress);
        progressPanel = rootLayout;
        scrollHelper = (ScrollViewUtil) findViewById(R.id.scroll_Main);
        waveView = (MyWaveView) findViewById(R.id.wave_view);
        sizeText = (TextView) findViewById(R.id.txt_count_size);
        statusText = (TextView) findViewById(R.id.txt_scan_sd_state);
        percentText = (TextView) findViewById(R.id.txt_scan_sd_progress);
        pathText = (TextView) findViewById(R.id.txt_scan_sd_path_progress);
        countText = (TextView) findViewById(R.id.txt_result_count);
        storageText = (TextView) findViewById(R.id.txt_sd);
        spaceText = (TextView) findViewById(R.id.txt_sd_info_1);
        sessionClearText = (TextView) findViewById(R.id.txt_count_clear_size_1);
        totalClearText = (TextView) findViewById(R.id.txt_count_clear_size_2);
        summaryLayout = (LinearLayout) findViewById(R.id.layout_count_clear_size);
        scanButton = (Button) findViewById(R.id.btn_scan);
        stopButton = (Button) findViewById(R.id.btn_stop_scan);
        clearButton = (Button) findViewById(R.id.btn_clear);
        cancelButton = (Button) findViewById(R.id.btn_stop_clear);
        settingsButton = (ImageButton) findViewById(R.id.btn_setting);
        moreButton = (ImageButton) findViewById(R.id.btn_more);
        // Each listener is handed this activity; what each button does lives in its listener
        // class.
        scanButton.setOnClickListener(new SdClearScanClickListener(this));
        stopButton.setOnClickListener(new SdClearStopScanClickListener(this));
        clearButton.setOnClickListener(new SdClearClearClickListener(this));
        settingsButton.setOnClickListener(new SdClearFourthClickListener(this));
        moreButton.setOnClickListener(new SdClearFifthClickListener(this));
        findViewById(R.id.btn_file_newest).setOnClickListener(new SdClearSixthClickListener(this));
        findViewById(R.id.btn_repeat_file).setOnClickListener(new SdClearSeventhClickListener(this));
        findViewById(R.id.btn_remark_files).setOnClickListener(new SdClearEighthClickListener(this));
        findViewById(R.id.btn_regular_clear).setOnClickListener(new SdClearNinthClickListener(this));
        findViewById(R.id.btn_super_search).setOnClickListener(new SdClearTenthClickListener(this));
        // The two cache buttons share one listener instance, as do the two SD buttons below. The
        // nine category buttons share one listener, and so do the eight preset search buttons.
        View.OnClickListener cacheListener = new SdClearEleventhClickListener(this);
        findViewById(R.id.btn_app_cache).setOnClickListener(cacheListener);
        findViewById(R.id.btn_sys_cache).setOnClickListener(cacheListener);
        View.OnClickListener sdListener = new SdClearTwelfthClickListener(this);
        findViewById(R.id.btn_sd_file).setOnClickListener(sdListener);
        findViewById(R.id.main_sd_info).setOnClickListener(sdListener);
        View.OnClickListener categoryListener = new SdClearThirteenthClickListener(this);
        for (int id : new int[]{R.id.btn_qq_cache, R.id.btn_wx_cache, R.id.btn_wb_cache, R.id.btn_thumbnail,
                R.id.btn_tmp, R.id.btn_log, R.id.btn_app_apk, R.id.btn_big_file, R.id.btn_empty_file}) {
            findViewById(id).setOnClickListener(categoryListener);
        }
        View.OnClickListener presetListener = new SdClearFourteenthClickListener(this);
        for (int id : new int[]{R.id.btn_search_image, R.id.btn_search_music, R.id.btn_search_video,
                R.id.btn_search_txt, R.id.btn_search_log, R.id.btn_search_today_file,
                R.id.btn_search_unknown_file, R.id.btn_search_big_folder}) {
            findViewById(id).setOnClickListener(presetListener);
        }
        findViewById(R.id.btn_help).setOnClickListener(new SdClearHelpClickListener(this));
        findViewById(R.id.btn_find_pay).setOnClickListener(new SdClearSixteenthClickListener(this));
        findViewById(R.id.btn_help_faq).setOnClickListener(new SdClearSeventeenthClickListener(this));
        findViewById(R.id.btn_paid_action).setOnClickListener(new SdClearPaidActionClickListener(this));
        cancelButton.setOnClickListener(new SdClearEighteenthClickListener(this));
        // The wave animation runs from 0 to 1 every 1500 ms and repeats until cancelled.
        // setScanning(true) and startClear start it; setScanning(false), finishClear and onDestroy
        // cancel it.
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.addUpdateListener(new SdAnimationUpdateListener(this));
    }

    @TargetApi(14)
    private void refreshStats() {
        storageText.setText(storageDir.getPath());
        // A new Settings over storageDir is built on each call, so free and total space are read
        // again on every resume and after each clear.
        sizeInfo = new Settings(storageDir);
        spaceText.setText(formatSize(sizeInfo.freeSize) + " / " + formatSize(sizeInfo.totalSize));
        summaryLayout.setVisibility(app.settings.showCountClear ? View.VISIBLE : View.GONE);
        // 显示付费入口: the buy and activation buttons.
        findViewById(R.id.btn_find_pay).setVisibility(app.settings.showPay ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_paid_action).setVisibility(app.settings.showPay ? View.VISIBLE : View.GONE);
        sessionClearText.setText("本次清理 " + formatSize(app.getSessionClearSize()));
        totalClearText.setText("累计清理 " + formatSize(app.getTotalClearSize()));
    }

    /**
     * Starts a scan of the chosen storage on SdScanThread, unless a scan or clear is running.
     */
    private void startScan() {
        // A tap while a scan or clear runs is ignored. The counters are reset here, on the UI
        // thread and before the thread starts, so updateProgress does not show the last scan's
        // figures.
        if (isScanning || isClearing) {
            return;
        }
        totalSize = 0;
        fileCount = 0;
        scanProgress = 0;
        scanTotal = 0;
        lastPath = storagePath;
        startTime = System.currentTimeMillis();
        // isScanning is set before the thread starts; scanStorage and scanFiles stop once it turns
        // false.
        setScanning(true);
        workThread = new SdScanThread(this);
        workThread.start();
    }

    /**
     * Percent done: of the cleared items while clearing, else of the storage root's entries
     * scanned (scanProgress of scanTotal).
     */
    private int computeProgress() {
        if (isClearing) {
            // Example: 30 of 120 items cleared gives 30 * 100 / 120 = 25, with integer division
            // rounding down. An empty clearList reads as 100, and a scanTotal of 0 reads as 0, so
            // no division by zero occurs.
            return clearList.isEmpty() ? 100 : clearProgress * 100 / clearList.size();
        }
        return scanTotal == 0 ? 0 : scanProgress * 100 / scanTotal;
    }

    /**
     * Clears what the scan found in the ticked categories on SdClearThread, which reports through
     * SdClearCallbackListener.
     */
    @TargetApi(9)
    private void startClear() {
        // clearList takes every item of each ticked category and is rebuilt on every clear. The
        // same FileItem objects stay in the categories, so finishClear can remove the cleared ones
        // from them.
        clearList = new ArrayList<FileItem>();
        for (int i = 0; app.categoryList != null && i < app.categoryList.size(); i++) {
            if (app.categoryList.get(i).checked) {
                clearList.addAll(app.categoryList.get(i).files);
            }
        }
        // With nothing ticked or nothing found, only a toast is shown; no flag or view changes.
        if (clearList.isEmpty()) {
            new ToastDialog(this).show(getString(R.string.txt_toast_1), false, null);
            return;
        }
        isClearing = true;
        clearedSize = 0;
        clearProgress = 0;
        lastPath = storagePath;
        FileCacheManager.getInstance().reset();
        clearButton.setVisibility(View.GONE);
        scanButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        statusText.setText(R.string.txt_scan_sd_path_progress_4);
        waveAnimator.start();
        workThread = new SdClearThread(this);
        workThread.start();
    }

    /**
     * Whether files on the chosen storage may be deleted: always on the internal storage, on the
     * SD card only with the user's grant of its tree.
     */
    private boolean checkPermission() {
        return externalDir == null || !storageDir.equals(externalDir)
                || FileCacheManager.getInstance().checkAccess(app);
    }

    /**
     * Shows the total, each category's size and file count, and the clear button when there is
     * something to clear.
     */
    private void showResult() {
        // sizeIds and countIds run parallel to app.categoryList: entry i of each array shows
        // category i, so the category order from createCategories has to match these arrays.
        int[] sizeIds = {R.id.txt_sys_cache_size, R.id.txt_app_cache, R.id.txt_qq_cache_size, R.id.txt_wx_cache_size,
                R.id.txt_wb_cache_size, R.id.txt_thumbnail_size, R.id.txt_tmp_size, R.id.txt_log_size, R.id.txt_app_apk,
                R.id.txt_big_file, R.id.txt_empty_file};
        int[] countIds = {R.id.txt_sys_cache_count, R.id.txt_app_cache_count, R.id.txt_qq_cache_count,
                R.id.txt_wx_cache_count, R.id.txt_wb_cache_count, R.id.txt_thumbnail_count, R.id.txt_tmp_count,
                R.id.txt_log_count, R.id.txt_app_apk_count, R.id.txt_big_file_count, R.id.txt_empty_file_count};
        // totalSize is recomputed from the categories rather than taken from the scan's running
        // total, so after finishClear has removed cleared items it shows what remains.
        totalSize = getCacheTotal();
        fileCount = 0;
        for (int i = 0; app.categoryList != null && i < app.categoryList.size(); i++) {
            CacheFileInfo info = app.categoryList.get(i);
            ((TextView) findViewById(sizeIds[i])).setText(formatSize(info.size));
            ((TextView) findViewById(countIds[i])).setText(String.valueOf(info.count));
            fileCount += info.count;
        }
        sizeText.setText(formatSize(totalSize));
        countText.setText("共 " + fileCount + " 个文件");
        percentText.setText("");
        waveView.setProgress(0);
        // The clear button shows only when some category counts at least one file.
        clearButton.setVisibility(fileCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the buttons and texts to the idle state; clearing isScanning also stops a running
     * scanStorage loop at its next check.
     */
    private void resetViews() {
        isScanning = false;
        isClearing = false;
        scanButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        sizeText.setText(formatSize(totalSize));
        statusText.setText("");
        percentText.setText("");
        pathText.setText("");
        countText.setText("");
        waveView.setProgress(0);
    }

    public String formatSize(long size) {
        // Examples: 500 gives "500 B", 1536 gives "1.5 KB", and 1048576 gives "1 MB" (1024 KB
        // divided once more). The loop stops at TB, so larger sizes stay in TB, and the format
        // keeps at most two decimals.
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new java.text.DecimalFormat("0.##").format(value) + " " + units[unit];
    }

    /**
     * The file name's extension in lower case, or "" when it has none.
     */
    public String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        // dot <= 0 also treats a leading dot as no extension: ".apk" gives "", "a.APK" gives
        // "apk", and "a." gives "".
        return dot <= 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /**
     * Scans dir as the storage root on the calling (scan) thread: fresh categories in
     * app.categoryList, the known cache folders and the folders left out of scans (preference
     * "Save_Path", paths joined by newlines) looked up first. Returns the junk found.
     */
    public List<FileItem> scanStorage(File dir) {
        // Known cache folders map to their category name; an app cache folder found below
        // overwrites the entry for the same path.
        ScanPathProvider provider = new ScanPathProvider(dir.getPath());
        HashMap<String, String> folders = new HashMap<String, String>();
        for (CacheFileInfo info : provider.findKnownCacheFolders()) {
            folders.put(info.path, info.name);
        }
        for (CacheFileInfo info : provider.findAppCacheFolders()) {
            int flags = 0;
            // The folder's name is taken as a package name. A system app's folder counts as
            // sys_cache; any other folder, installed or not, counts as app_cache.
            try {
                flags = packageManager.getApplicationInfo(info.name, 0).flags;
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: its leftover cache is still an app cache.
            }
            folders.put(info.path, (flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? "sys_cache" : "app_cache");
        }
        // The saved paths come last, so a folder that is also a cache folder is still left out of
        // scans. new File(...).getPath() gives the same form that scanFiles looks up; for example,
        // a saved "/a/b/" matches "/a/b".
        for (String path : app.prefs.getString("Save_Path", "").split("\n")) {
            if (path.trim().length() > 0) {
                folders.put(new File(path.trim()).getPath(), "");
            }
        }
        // The map is replaced as a whole before the walk, and the fresh categories drop any result
        // of the previous scan.
        knownFolders = folders;
        app.categoryList = provider.createCategories();
        // 首页限制全选: big files are ticked for the clear only when the setting is off.
        app.categoryList.get(9).checked = !app.getHomePageLimit();
        scanResults = new ArrayList<FileItem>();
        List<File> entries = provider.listEntries();
        // Progress counts the root's entries, not files: with 20 entries, each finished entry adds
        // 5%, however large it is.
        scanTotal = entries.size();
        for (File entry : entries) {
            // A stop takes effect here between entries, and inside scanFiles between files; what
            // was found so far is returned.
            if (!isScanning) {
                break;
            }
            scanFiles(Collections.singletonList(entry));
            scanProgress++;
            uiHandler.sendEmptyMessage(1);
        }
        return scanResults;
    }

    /**
     * Asks a running scan to stop; it ends after the entry it is in and shows what it found.
     */
    public void cancelScan() {
        isScanning = false;
    }

    /**
     * Switches the screen between scanning and not; at the end of a scan it shows the result.
     */
    void setScanning(boolean scanning) {
        // The flag is mirrored in the app object as scanRunning.
        isScanning = scanning;
        app.scanRunning = scanning;
        scanButton.setVisibility(scanning ? View.GONE : View.VISIBLE);
        stopButton.setVisibility(scanning ? View.VISIBLE : View.GONE);
        clearButton.setVisibility(View.GONE);
        if (scanning) {
            statusText.setText(R.string.txt_scan_sd_path_progress_1);
            waveAnimator.start();
            return;
        }
        // Ending a scan stops the wave. A scan cut short (fewer entries done than listed) gets its
        // own status text, and the elapsed time shows in whole seconds, so 2500 ms shows as 2.
        waveAnimator.cancel();
        elapsedTime = System.currentTimeMillis() - startTime;
        statusText.setText(scanProgress < scanTotal ? R.string.txt_scan_sd_path_progress_3
                : R.string.txt_scan_sd_path_progress_2);
        pathText.setText("用时 " + elapsedTime / 1000 + getString(R.string.txt_main_top_second));
        showResult();
        if (fileCount == 0) {
            new ToastDialog(this).show(getString(R.string.txt_toast_1), false, null);
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context has to be attached first, and then passed to BackPressHelper.
        super.attachBaseContext(context);
        BackPressHelper.setContext(context);
    }

    /**
     * Total bytes and number of files of a file, or of a folder with all it holds.
     */
    public ByteCount measureBytes(File path) {
        // listFiles is null both for a file and for a folder that cannot be read. A file then
        // counts as one file of its length and such a folder as nothing; an empty folder gives 0
        // bytes in 0 files, which scanFiles then does not record.
        File[] children = path.listFiles();
        if (children == null) {
            return path.isFile() ? new ByteCount(path.length(), 1) : new ByteCount(0, 0);
        }
        ByteCount count = new ByteCount(0, 0);
        for (File child : children) {
            ByteCount part = measureBytes(child);
            count.totalBytes += part.totalBytes;
            count.fileCount += part.fileCount;
        }
        return count;
    }

    /**
     * The path as shown while scanning: relative to the storage root.
     */
    public String shortenPath(String name) {
        if (name == null) {
            return "";
        }
        // Example: with storagePath "/x", "/x/Download/a.log" shows as "/Download/a.log"; a path
        // outside the root is shown whole.
        return name.startsWith(storagePath) ? name.substring(storagePath.length()) : name;
    }

    /**
     * Drops the last result and scans the chosen storage again.
     */
    public void resetScan() {
        if (isScanning || isClearing) {
            return;
        }
        // Fresh empty categories come first, so showResult zeroes every count before the new scan
        // begins.
        app.categoryList = new ScanPathProvider(storagePath).createCategories();
        scanResults = null;
        showResult();
        resetViews();
        startScan();
    }

    public long getCacheTotal() {
        return sumSizes(app.categoryList);
    }

    public long getFileSize(File file) {
        // Folders are sized through measureBytes, which walks everything they hold.
        return file.isDirectory() ? getDirSize(file) : file.length();
    }

    /**
     * Ends a clear: adds the freed bytes to the app's counters, drops what is gone from the
     * categories, shows the rest, and tells the user what was cleared and what could not be.
     */
    public void finishClear() {
        isClearing = false;
        waveAnimator.cancel();
        // The freed bytes go to the app's counters even when some items failed.
        app.addClearSize(clearedSize);
        int cleared = 0;
        int failed = 0;
        for (FileItem item : clearList) {
            // An item counts as failed when it still exists and list gives null (a file, or a
            // folder that cannot be read) or still holds entries. A folder emptied but kept counts
            // as cleared, and so does an item that is gone.
            String[] left = item.file.list();
            if (item.file.exists() && (left == null || left.length > 0)) {
                failed++;
                continue;
            }
            cleared += item.fileCount;
            // A cleared item leaves every category that holds it, and that category's size and
            // count drop with it, so showResult below shows only what is left.
            for (CacheFileInfo info : app.categoryList) {
                if (info.files.remove(item)) {
                    info.size -= item.size;
                    info.count -= item.fileCount;
                }
            }
        }
        // resetViews clears the flags and buttons, refreshStats reads the new free space, and
        // showResult recomputes the totals from the trimmed categories, which is why it comes
        // after the removals.
        resetViews();
        refreshStats();
        showResult();
        statusText.setText(R.string.txt_scan_sd_path_progress_5);
        // Failures win over success: that dialog gives the number of failed items and gets
        // uiHandler, while a full success reports the file count and the bytes freed.
        if (failed > 0) {
            new ToastDialog(this).show(getString(R.string.txt_toast_4, failed), true, uiHandler);
        } else {
            new ToastDialog(this).show(getString(R.string.txt_toast_2, cleared, formatSize(clearedSize)), false, null);
        }
    }

    /**
     * Deletes a found file, or what a found cache folder holds, and adds the bytes freed to
     * clearedSize. Runs on the clear thread.
     */
    public void deleteFile(File file) {
        lastPath = file.getPath();
        // The bytes freed are measured rather than assumed: the size before minus what is left.
        // For example, a 10 MB cache folder that keeps 2 MB adds 8 MB, and an item removed
        // entirely adds all of its size.
        long before = getFileSize(file);
        FileCacheManager.getInstance().cleanFile(file, app, file.isDirectory(), null);
        clearedSize += before - (file.exists() ? getFileSize(file) : 0);
    }

    public long getDirSize(File dir) {
        return measureBytes(dir).totalBytes;
    }

    /**
     * The clear button: clears the found junk, or on an SD card without the user's grant asks for
     * it instead.
     */
    public void clearCache() {
        if (isScanning || isClearing) {
            return;
        }
        // On an SD card without the user's grant, the dialog is shown with uiHandler and no clear
        // starts.
        if (!checkPermission()) {
            new ToastDialog(this).show(getString(R.string.txt_toast_3), true, uiHandler);
            return;
        }
        startClear();
    }

    /**
     * Shows the progress of the running scan or clear: percent, wave, path and size so far. Runs
     * on the UI thread.
     */
    void updateProgress() {
        // Reads fields that the worker thread writes. While clearing it shows the bytes freed and
        // items done of clearList; otherwise it shows the scan's running total and file count.
        int percent = computeProgress();
        percentText.setText(percent + "%");
        waveView.setProgress(percent);
        pathText.setText(shortenPath(lastPath));
        sizeText.setText(formatSize(isClearing ? clearedSize : totalSize));
        countText.setText(isClearing ? clearProgress + " / " + clearList.size() : "共 " + fileCount + " 个文件");
    }

    @Override
    public void finish() {
        // cancelScan comes first, so a scan loop still running stops at its next check once the
        // screen goes.
        cancelScan();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 brings back the SD card tree the user picked, and the grant is checked
        // against that Uri; the stats are refreshed on any result.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            boolean granted = FileCacheManager.getInstance().checkAccess(app, data.getData());
            new ToastDialog(this).show(getString(granted ? R.string.txt_toast_5 : R.string.txt_toast_6), false, null);
        }
        refreshStats();
    }

    @Override
    public void onBackPressed() {
        BackPressHelper.onBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (SDApplication) getApplication();
        packageManager = getPackageManager();
        rootDir = storageDir;
        // The SD card root; checkPermission treats null here as no SD card present.
        externalDir = StorageUtils.sdCardRoot(this);
        app.rootDir = rootDir;
        app.externalDir = externalDir;
        setContentView(R.layout.main_sdclear);
        applyTheme();
        // setupViews has to run before resetViews, refreshStats and any scan, since they use the
        // views and the wave animator it creates.
        setupViews();
        resetViews();
        refreshStats();
        app.reportSender = new CloudManager(this, app);
        app.reportSender.a();
        adBanner = app.channelConfig;
        adBanner.bind(this, (TextView) findViewById(R.id.adtitle), (TextView) findViewById(R.id.adbody),
                (ImageView) findViewById(R.id.img_small));
        // With autoScan on, a scan starts as soon as the screen is built.
        if (app.settings.autoScan) {
            startScan();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running scan and the endlessly repeating wave animation before the activity
        // goes.
        cancelScan();
        waveAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Free space and the cleared totals are read again each time the screen returns.
        refreshStats();
    }
}
