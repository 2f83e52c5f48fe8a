package com.zenbevo.scandandclear;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.Settings;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;

import java.io.File;
import java.util.List;

public class RegularClearActivity extends BaseActivity {
    private boolean isPaused;
    private int mode;
    private Animation fadeIn;
    private Animation fadeOut;
    private Animation slideIn;
    private Animation slideOut;
    private DeleteFileDialog adapter;
    public FastScrollListView fileListView;
    public RegularClearAdapter fileAdapter;
    public TextView emptyText;
    public ImageView iconView;
    public Button clearButton;
    public TextView sizeText;
    public LinearLayout headerPanel;
    public LinearLayout bodyPanel;
    public LinearLayout footerPanel;
    public LinearLayout progressPanel;
    public LinearLayout optionPanel;
    public LinearLayout buttonPanel;
    SDApplication app;
    ClearProgressDialog scanHelper;
    long totalBytes;
    public List<FileItem> fileEntries = null;
    public Settings sizeInfo = null;
    Thread workerThread = null;
    /**
     * Initializers depend on the ones above them: storagePath and parentDir both read storageDir.
     * parentDir is null when storageDir has no parent.
     */
    File storageDir = Environment.getExternalStorageDirectory();
    String storagePath = storageDir.getPath();
    File parentDir = storageDir.getParentFile();
    /**
     * Starts as running and not cancelled, so a fresh activity is ready to clear without any extra
     * setup.
     */
    boolean isRunning = true;
    boolean isCancelled = false;
    RegularClearCallback clickListener =
            new RegularClearCallback(RegularClearActivity.this);
    private boolean isFinished = false;
    boolean isDone = false;
    int progress = 0;
    /**
     * The handler is created with the activity and keeps a reference to it.
     */
    public Handler uiHandler = new RegularClearHandler(
            RegularClearActivity.this);

    // Registers the natively patched methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{3548, 3549, 3550, 3551, 3552, 3553, 3554, 3555, 3556, 3557, 3558, 3559, 3560});
    }

    /**
     * Static bridges that let package classes read and write the private mode, adapter and status
     * flags.
     */
    static int access$2900(RegularClearActivity activity) {
        return activity.mode;
    }

    static void access$3000(RegularClearActivity activity, int mode) {
        activity.mode = mode;
    }

    static void access$3100(RegularClearActivity activity, DeleteFileDialog dialog) {
        activity.adapter = dialog;
    }

    /**
     * Sets isPaused directly, with no other side effect.
     */
    static void access$3200(RegularClearActivity activity, boolean paused) {
        activity.isPaused = paused;
    }

    private native void updateRunning(boolean running);

    /**
     * Unlike the plain setters, this one calls the native updateRunning.
     */
    static void access$3300(RegularClearActivity activity, boolean running) {
        activity.updateRunning(running);
    }

    static boolean access$3400(RegularClearActivity activity) {
        return activity.isPaused;
    }

    static DeleteFileDialog access$3500(RegularClearActivity activity) {
        return activity.adapter;
    }

    /**
     * Sets isFinished only. Callers that also need the state cleared should use access$3800.
     */
    static void access$3600(RegularClearActivity activity, boolean finished) {
        activity.isFinished = finished;
    }

    private native void resetState();

    static boolean access$3700(RegularClearActivity activity) {
        return activity.isFinished;
    }

    static void access$3800(RegularClearActivity activity) {
        activity.resetState();
    }

    public native long measureFile(File fileInfo);

    public native String shortenPath(String name);

    public native void startClear();

    public native void stopClear();

    public native long getClearedSize();

    @Override
    public native void finish();

    @Override
    public native void onCreate(Bundle icicle);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
}
