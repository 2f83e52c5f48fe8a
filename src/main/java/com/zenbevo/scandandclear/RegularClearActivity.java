/*
 * Lists the folders set for regular clearing, as app.junkManager loads them on each resume, and
 * clears them on a RegularClearThread behind a ClearProgressDialog. startClear marks each
 * FileItem's selected flag according to the mode (0 takes all rows, any other mode takes the
 * adapter's selected indices), resets the counters and starts the thread. stopClear and finish
 * only set the flags isCancelled and isRunning. Static bridges let the package's listener, handler
 * and thread classes reach the private mode, the delete dialog and the status flags.
 */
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
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RegularClearActivity extends BaseActivity {
    private boolean isPaused;
    /**
     * 0 clears every listed folder; any other value clears only the rows in
     * fileAdapter.selectedItems.
     */
    private int mode;
    private Animation fadeIn;
    private Animation fadeOut;
    private Animation slideIn;
    private Animation slideOut;
    private DeleteFileDialog deleteDialog;
    public FastScrollListView fileListView;
    public RegularClearAdapter fileAdapter;
    public TextView emptyText;
    public ImageView selectAllIcon;
    public Button clearButton;
    public TextView sizeText;
    public LinearLayout headerPanel;
    public LinearLayout bodyPanel;
    public LinearLayout footerPanel;
    public LinearLayout progressPanel;
    public LinearLayout optionPanel;
    public LinearLayout buttonPanel;
    SDApplication app;
    ClearProgressDialog progressDialog;
    /**
     * Bytes cleared so far, returned by getClearedSize and zeroed by resetState.
     */
    long totalBytes;
    public List<FileItem> fileEntries = null;
    public Settings sizeInfo = null;
    Thread workerThread = null;
    File storageDir = Environment.getExternalStorageDirectory();
    String storagePath = storageDir.getPath();
    File parentDir = storageDir.getParentFile();
    /**
     * Set to false by finish and onDestroy.
     */
    boolean isRunning = true;
    /**
     * Set by stopClear and cleared by resetState at the start of each clear.
     */
    boolean isCancelled = false;
    RegularClearCallback progressListener =
            new RegularClearCallback(RegularClearActivity.this);
    private boolean isFinished = false;
    boolean isDone = false;
    int progress = 0;
    public Handler uiHandler = new RegularClearHandler(
            RegularClearActivity.this);

    // Registers the methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{3548, 3549, 3550, 3551, 3552, 3553, 3554, 3555, 3556, 3557, 3558, 3559, 3560});
    }

    /**
     * Static bridges that let package classes read and write the private mode, delete dialog and status
     * flags.
     */
    static int modeOf(RegularClearActivity activity) {
        return activity.mode;
    }

    static void setMode(RegularClearActivity activity, int mode) {
        activity.mode = mode;
    }

    static void setDeleteDialog(RegularClearActivity activity, DeleteFileDialog dialog) {
        activity.deleteDialog = dialog;
    }

    static void setPaused(RegularClearActivity activity, boolean paused) {
        activity.isPaused = paused;
    }

    /**
     * Resumes (counting) or pauses the size counting in the rows; resuming redraws the rows.
     */
    private void setCounting(boolean counting) {
        // isPaused is the inverse of counting. Pausing does not redraw, so the rows keep what they
        // last showed.
        isPaused = !counting;
        if (counting) {
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the plain setters, this one calls setCounting.
     */
    static void runSetCounting(RegularClearActivity activity, boolean counting) {
        activity.setCounting(counting);
    }

    static boolean pausedOf(RegularClearActivity activity) {
        return activity.isPaused;
    }

    static DeleteFileDialog deleteDialogOf(RegularClearActivity activity) {
        return activity.deleteDialog;
    }

    /**
     * Sets isFinished only. Callers that also need the state cleared should use runResetState.
     */
    static void setFinished(RegularClearActivity activity, boolean finished) {
        activity.isFinished = finished;
    }

    /** Makes the screen ready for a new clear. */
    private void resetState() {
        progress = 0;
        totalBytes = 0;
        isDone = false;
        isCancelled = false;
    }

    static boolean finishedOf(RegularClearActivity activity) {
        return activity.isFinished;
    }

    static void runResetState(RegularClearActivity activity) {
        activity.resetState();
    }

    /** The size of a file, or of everything under a folder. */
    public long measureFile(File fileInfo) {
        File[] files = fileInfo.listFiles();
        if (files == null) {
            // listFiles is null for a file, and also for a folder that cannot be read; its own
            // length is taken then. An empty folder sums to 0.
            return fileInfo.length();
        }
        long size = 0;
        for (File file : files) {
            size += measureFile(file);
        }
        return size;
    }

    /** A path under the storage root without the root's own path. */
    public String shortenPath(String path) {
        // Example: with storagePath "/x", "/x/a" becomes "/a"; other paths stay whole.
        return path.startsWith(storagePath) ? path.substring(storagePath.length()) : path;
    }

    /**
     * Clears the checked folders (in the selection mode) or all of them on a RegularClearThread,
     * with a ClearProgressDialog.
     */
    public void startClear() {
        // Nothing starts while the previous thread is still alive, or when the rows to clear are
        // empty: all entries in mode 0, the adapter's selection otherwise.
        if (workerThread != null && workerThread.isAlive()
                || (mode == 0 ? fileEntries : fileAdapter.selectedItems).isEmpty()) {
            return;
        }
        for (int i = 0; i < fileEntries.size(); i++) {
            // Example: in mode 1 with 3 entries and indices 0 and 2 selected, entries 0 and 2 are
            // marked and entry 1 is unmarked; in mode 0 every entry is marked.
            fileEntries.get(i).selected = mode == 0 || fileAdapter.selectedItems.contains(i);
        }
        // The counters are reset before the thread starts, so the dialog does not show the last
        // clear's figures.
        resetState();
        FileCacheManager.getInstance().reset();
        // A new dialog is made for each clear, and its views and listeners are set up before it is
        // shown.
        progressDialog = new ClearProgressDialog(this);
        progressDialog.initViews();
        progressDialog.bindListeners();
        progressDialog.show();
        workerThread = new RegularClearThread(this);
        workerThread.start();
    }

    public void stopClear() {
        isCancelled = true;
    }

    public long getClearedSize() {
        return totalBytes;
    }

    @Override
    public void finish() {
        isRunning = false;
        super.finish();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main_regular_clear);
        app = (SDApplication) getApplication();
        headerPanel = (LinearLayout) findViewById(R.id.layout_title);
        optionPanel = (LinearLayout) findViewById(R.id.main_checked_top_visible);
        progressPanel = (LinearLayout) findViewById(R.id.layout_count_clear_size);
        bodyPanel = (LinearLayout) findViewById(R.id.layout_bg);
        footerPanel = (LinearLayout) findViewById(R.id.layout_Bottom);
        buttonPanel = (LinearLayout) findViewById(R.id.main_checked_visible);
        sizeText = (TextView) findViewById(R.id.txt_regular_clear_size);
        emptyText = (TextView) findViewById(R.id.txtRegularClearHint);
        selectAllIcon = (ImageView) findViewById(R.id.img_select_all);
        clearButton = (Button) findViewById(R.id.btn_clear_all);
        fileListView = (FastScrollListView) findViewById(R.id.listRegularClearFileInfo);
        findViewById(R.id.btn_back2).setOnClickListener(new RegularClearBackClickListener(this));
        findViewById(R.id.btn_setting).setOnClickListener(new RegularClearClickListener2(this));
        findViewById(R.id.btnExplain).setOnClickListener(new RegularClearClickListener3(this));
        findViewById(R.id.btn_toolbar_add_regular_clear).setOnClickListener(new RegularClearClickListener4(this));
        findViewById(R.id.btn_toolbar_rm_regular_clear).setOnClickListener(new RegularClearClickListener5(this));
        findViewById(R.id.btn_select_all).setOnClickListener(new RegularClearClickListener6(this));
        findViewById(R.id.btn_checked_top_visible_cancel).setOnClickListener(new RegularClearClickListener7(this));
        clearButton.setOnClickListener(new RegularClearAllClickListener(this));
        findViewById(R.id.btnRegularClear).setOnClickListener(new RegularClearCheckedClickListener(this));
        fileEntries = new ArrayList<FileItem>();
        fileAdapter = new RegularClearAdapter(this, this);
        fileListView.setAdapter(fileAdapter);
        fileListView.setOnItemClickListener(new RegularClearItemClickListener(this));
        fileListView.setOnItemLongClickListener(new RegularClearItemLongClickListener(this));
        fileListView.setOnScrollListener(new RegularClearScrollListener(this));
        fileListView.getDelegate().setListener(new RegularClearProgressListener(this));
        // A file list may open the screen with a folder to set for regular clearing.
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            app.junkManager.addRegularFolder(path);
        }
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        // Only a dialog that is still showing is dismissed; progressDialog stays null until the
        // first clear.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    /** Lists the folders set for regular clearing, as the store has them now. */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // The list is reloaded on every resume, so folders added or removed meanwhile show up,
        // including the one added in onCreate.
        app.junkManager.loadRegularFolders();
        fileAdapter.refreshItems();
    }
}
