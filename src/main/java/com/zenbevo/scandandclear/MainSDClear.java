package com.zenbevo.scandandclear;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zenbevo.scandandclear.model.Settings;
import com.zenbevo.scandandclear.model.WeightedSize;
import com.zenbevo.scandandclear.utils.MyWaveView;
import com.zenbevo.scandandclear.utils.ScrollViewUtil;
import com.zenbevo.scandandclear.wall.AdBanner;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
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
    ImageButton backButton;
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
    DeleteFileDialog listAdapter;
    AdBanner cacheManager;
    int scanProgress;
    int clearProgress;
    ValueAnimator waveAnimator;
    SDApplication app;
    Thread scanThread;
    boolean isScanning;
    boolean isClearing;
    long totalSize;
    long cacheSize;
    long apkSize;
    long junkSize;
    HashMap<String, WeightedSize> entryMap;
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
    private SdPopupWindow scanListener;
    private long lastUpdate;
    File externalDir;
    Animation rotateAnimation;
    long elapsedTime;
    int scanState;
    int clearState;
    RelativeLayout rootLayout;
    LinearLayout contentLayout;
    RelativeLayout headerLayout;
    RelativeLayout cleanLayout;
    RelativeLayout resultLayout;
    RelativeLayout emptyLayout;
    TextView titleText;
    TextView versionText;
    TextView garbageText;
    TextView cacheText;
    TextView appCountText;
    TextView unitText;
    TextView hintText;
    TextView countText;
    Button stopButton;
    /**
     * Field initializers run in declaration order at construction, so storageDir must stay above
     * storagePath, which reads it.
     */
    File storageDir = Environment.getExternalStorageDirectory();
    String storagePath = storageDir.getPath();
    public List<FileItem> scanResults = null;
    public List<FileItem> clearList = null;
    public Settings sizeInfo = null;
    int retryCount = 0;
    /**
     * The handler keeps a reference to this activity for as long as it exists or has messages
     * queued.
     */
    public Handler uiHandler = new SdClearHandler(
        MainSDClear.this);
    int selectedCount = 0;

    // Registers the natively patched methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{5766, 5767, 5768, 5769, 5770, 5771, 5772, 5773, 5774, 5775, 5776, 5777, 5778, 5779,
                5780, 5781, 5782, 5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791, 5792, 5793, 5794, 5795, 5796,
                5797, 5798, 5799});
    }

    private static int getStatusBarHeight(Context context) {
    	Resources resources = context.getResources();
    	int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    	// getIdentifier returns 0 when the resource does not exist, so a positive id is required
    	// before looking up the size.
    	if(resourceId > 0) {
    		return resources.getDimensionPixelSize(resourceId);
    	}
    	// No status_bar_height dimension was found, so callers get a height of 0 rather than an
    	// exception.
    	return 0;
    }

    /**
     * Static bridge that lets other classes in this package call the private resetViews.
     */
    static void access$2900(MainSDClear clear) {
        clear.resetViews();
    }

    /**
     * Static bridge that sets the private scanListener from outside the class. The value may be
     * null.
     */
    static void access$3000(MainSDClear clear, SdPopupWindow listener) {
        clear.scanListener = listener;
    }

    /**
     * Orders the entries in place using FileSizeComparator. A null or empty list is left
     * untouched.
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

    static void access$3100(MainSDClear clear) {
        clear.refreshStats();
    }

    private native void scanFiles(List<File> files);

    private native int countPath(String path);

    private native Long sumSizes(List<CacheFileInfo> files);

    static void access$3200(MainSDClear clear) {
        clear.setupViews();
    }

    /**
     * Returns the current listener, or null if none has been set yet.
     */
    static SdPopupWindow access$3300(MainSDClear clear) {
        return clear.scanListener;
    }

    @TargetApi(21)
    private void applyTheme() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.file_info_list_top_bg));
    }

    @TargetApi(14)
    private void setupViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.laoyout_scan_sd_file_progress);
        progressPanel = rootLayout;
        waveView = (MyWaveView) findViewById(R.id.wave_view);
        sizeText = (TextView) findViewById(R.id.txt_count_size);
        statusText = (TextView) findViewById(R.id.txt_scan_sd_state);
        percentText = (TextView) findViewById(R.id.txt_scan_sd_progress);
        pathText = (TextView) findViewById(R.id.txt_scan_sd_path_progress);
        countText = (TextView) findViewById(R.id.txt_result_count);
        titleText = (TextView) findViewById(R.id.txt_sd);
        hintText = (TextView) findViewById(R.id.txt_sd_info_1);
        garbageText = (TextView) findViewById(R.id.txt_count_clear_size_1);
        cacheText = (TextView) findViewById(R.id.txt_count_clear_size_2);
        summaryLayout = (LinearLayout) findViewById(R.id.layout_count_clear_size);
        scanButton = (Button) findViewById(R.id.btn_scan);
        stopButton = (Button) findViewById(R.id.btn_stop_scan);
        clearButton = (Button) findViewById(R.id.btn_clear);
        cancelButton = (Button) findViewById(R.id.btn_stop_clear);
        settingsButton = (ImageButton) findViewById(R.id.btn_setting);
        backButton = (ImageButton) findViewById(R.id.btn_more);
        scanButton.setOnClickListener(new SdClearFirstClickListener(this));
        stopButton.setOnClickListener(new SdClearSecondClickListener(this));
        clearButton.setOnClickListener(new SdClearThirdClickListener(this));
        settingsButton.setOnClickListener(new SdClearFourthClickListener(this));
        backButton.setOnClickListener(new SdClearFifthClickListener(this));
        findViewById(R.id.btn_file_newest).setOnClickListener(new SdClearSixthClickListener(this));
        findViewById(R.id.btn_repeat_file).setOnClickListener(new SdClearSeventhClickListener(this));
        findViewById(R.id.btn_remark_files).setOnClickListener(new SdClearEighthClickListener(this));
        findViewById(R.id.btn_regular_clear).setOnClickListener(new SdClearNinthClickListener(this));
        findViewById(R.id.btn_super_search).setOnClickListener(new SdClearTenthClickListener(this));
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
        findViewById(R.id.btn_help).setOnClickListener(new SdClearFifteenthClickListener(this));
        findViewById(R.id.btn_find_pay).setOnClickListener(new SdClearSixteenthClickListener(this));
        findViewById(R.id.btn_help_faq).setOnClickListener(new SdClearSeventeenthClickListener(this));
        findViewById(R.id.btn_paid_action).setOnClickListener(new SdClearNineteenthClickListener(this));
        cancelButton.setOnClickListener(new SdClearEighteenthClickListener(this));
        waveAnimator = ValueAnimator.ofFloat(0f, 1f);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.addUpdateListener(new SdAnimationUpdateListener(this));
    }

    @TargetApi(14)
    private void refreshStats() {
        titleText.setText(storageDir.getPath());
        hintText.setText(formatSize(storageDir.getFreeSpace()) + " / " + formatSize(storageDir.getTotalSpace()));
        summaryLayout.setVisibility(app.settings.showCountClear ? View.VISIBLE : View.GONE);
        garbageText.setText("本次清理 " + formatSize(app.getSessionClearSize()));
        cacheText.setText("累计清理 " + formatSize(app.getTotalClearSize()));
    }

    private native void startScan();

    private native int computeProgress();

    @TargetApi(9)
    private native void startClear();

    private native boolean checkPermission();

    private native void showResult();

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

    public native String formatName(String name);

    public native List<FileItem> listFiles(File dir);

    public native void cancelScan();

    native void setScanning(boolean scanning);

    @Override
    protected void attachBaseContext(Context context) {
        // The base context has to be attached first, and then passed to BackPressHelper.
        super.attachBaseContext(context);
        BackPressHelper.setContext(context);
    }

    public native ByteCount measureBytes(File path);

    public native String shortenPath(String name);

    public native void resetScan();

    public native long getCacheTotal();

    public native long getFileSize(File file);

    public native void resetState();

    public native void deleteFile(File file);

    public native long getDirSize(File dir);

    public native void clearCache();

    native void updateProgress();

    @Override
    public void finish() {
        cancelScan();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshStats();
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely to BackPressHelper. super.onBackPressed is never
        // called here, so the activity only closes if the helper closes it.
        BackPressHelper.onBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (SDApplication) getApplication();
        packageManager = getPackageManager();
        setContentView(R.layout.main_sdclear);
        applyTheme();
        setupViews();
        resetViews();
        refreshStats();
        if (app.settings.autoScan) {
            startScan();
        }
    }

    @Override
    protected void onDestroy() {
        cancelScan();
        waveAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are passed straight to the default handling.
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
        refreshStats();
    }
}
