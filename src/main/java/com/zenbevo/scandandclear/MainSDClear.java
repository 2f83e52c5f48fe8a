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

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Every lifecycle method below except onBackPressed and onKeyDown is native, so the library loaded
 * in attachBaseContext must be in place before onCreate runs.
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
    private native void applyTheme();

    @TargetApi(14)
    private native void setupViews();

    @TargetApi(14)
    private native void refreshStats();

    private native void startScan();

    private native int computeProgress();

    @TargetApi(9)
    private native void startClear();

    private native boolean checkPermission();

    private native void showResult();

    private native void resetViews();

    public native String formatSize(long size);

    public native String formatName(String name);

    public native List<FileItem> listFiles(File dir);

    public native void cancelScan();

    native void setScanning(boolean scanning);

    // Loads the native library that holds the patched method bodies.
    @Override
    protected void attachBaseContext(Context context) {
        // The base context has to be attached first, and then passed to BackPressHelper, before
        // the native library loads.
        super.attachBaseContext(context);
        BackPressHelper.setContext(context);
        // Native methods in this class fail with UnsatisfiedLinkError if they are called before
        // this load.
        System.loadLibrary("hot");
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
    public native void finish();

    @Override
    public native void onActivityResult(int requestCode, int resultCode,
            Intent data);

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely to BackPressHelper. super.onBackPressed is never
        // called here, so the activity only closes if the helper closes it.
        BackPressHelper.onBackPressed(this);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are passed straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
}
