package com.zenbevo.scandandclear;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;

import java.io.File;
import java.util.List;

public class NewestFileListActivity extends BaseActivity {
    static int selectedMode;
    MultiSelectDialog multiSelectDialog;
    LinearLayout footerLayout;
    ProgressDialog progressDialog;
    FileItem selectedEntry;
    private boolean isLoading;
    private RenameDialog sorter;
    private DeleteFileDialog scanner;
    SDApplication app;
    NewestFileListAdapter fileAdapter;
    FastScrollListView fileListView;
    TextView titleText;
    TextView emptyText;
    TextView sizeText;
    ImageView iconView;
    Button actionButton;
    LinearLayout headerLayout;
    LinearLayout bodyLayout;
    LinearLayout toolbar;
    LinearLayout menuLayout;
    TextView dateText;
    LinearLayout infoLayout;
    LinearLayout checkBar;
    LinearLayout emptyLayout;
    List<FileItem> fileEntries;
    int itemCount;
    MultiFunctionMenu functionMenu;
    String currentPath;
    FileTypeDialog fileTypeDialog;
    /**
     * Initializers run in order: rootPath reads rootDir, and pathLength further down reads
     * rootPath, so these fields must keep this order.
     */
    File rootDir = Environment.getExternalStorageDirectory();
    String rootPath = rootDir.getPath();
    /**
     * getParentFile returns null when rootDir has no parent, so any use of parentDir must allow
     * for null.
     */
    File parentDir = rootDir.getParentFile();
    private boolean isSelectionMode = false;
    private boolean isBusy = false;
    /**
     * The callback, uiHandler and workHandler each keep a reference to this activity from the
     * moment it is constructed.
     */
    NewestFileListDialogCallback clickHandler =
            new NewestFileListDialogCallback(
                    NewestFileListActivity.this);
    boolean isVisible = true;
    int spanCount = 2;
    int scrollOffset = 0;
    public Handler uiHandler = new NewestFileHandler(NewestFileListActivity.this);
    private Handler workHandler = new NewestFileListMessageHandler(
            NewestFileListActivity.this);
    /**
     * Length of the storage root path, set once at construction. It goes stale if the storage
     * directory changes later.
     */
    int pathLength = rootPath.length();

    // Registers the natively patched methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{6795, 6796, 6797, 6798, 6799, 6800, 6801, 6802, 6803, 6804, 6805, 6806, 6807, 6808,
                6809, 6810, 6811});
        // Runs after the method registration above, so selectedMode is reset to 0 every time the
        // class is initialized.
        __clinit__();
    }

    static void __clinit__() {
        selectedMode = 0;
    }

    private native void showPage(int page);

    /**
     * Static bridges below let package classes reach private methods and fields of this activity.
     */
    static void access$2900(NewestFileListActivity activity) {
        activity.loadFiles();
    }

    static void access$3000(NewestFileListActivity activity, int pos) {
        activity.selectItem(pos);
    }

    static void access$3100(NewestFileListActivity activity, DeleteFileDialog dialog) {
        // Stores the dialog so that access$4600 can hand it out later. The value may be null.
        activity.scanner = dialog;
    }

    static void access$3200(NewestFileListActivity activity, RenameDialog dialog) {
        activity.sorter = dialog;
    }

    static void access$3300(NewestFileListActivity activity, boolean selectionMode) {
        activity.isSelectionMode = selectionMode;
    }

    private native void setLoading(boolean loading);

    private native int resolvePosition(int pos);

    private native void loadFiles();

    static void access$3400(NewestFileListActivity activity, int page) {
        activity.showPage(page);
    }

    static void access$3500(NewestFileListActivity activity, boolean selectionMode) {
        activity.setSelectionMode(selectionMode);
    }

    private native void updateBusy(boolean busy);

    static boolean access$3600(NewestFileListActivity activity) {
        return activity.isBusy;
    }

    private native void selectItem(int pos);

    static void access$3700(NewestFileListActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    private native void setSelectionMode(boolean selectionMode);

    private native boolean hasSelection();

    static boolean access$3800(NewestFileListActivity activity) {
        return activity.hasSelection();
    }

    static boolean access$3900(NewestFileListActivity activity, int viewType) {
        return activity.isSelectable(viewType);
    }

    /**
     * Writes isBusy directly and skips updateBusy. Use access$4400 when the native update is
     * needed.
     */
    static void access$4000(NewestFileListActivity activity, boolean busy) {
        activity.isBusy = busy;
    }

    private native boolean isSelectable(int viewType);

    static boolean access$4100(NewestFileListActivity activity) {
        return activity.isSelectionMode;
    }

    static Handler access$4200(NewestFileListActivity activity) {
        return activity.workHandler;
    }

    /**
     * Goes through setLoading, unlike access$3700, which only sets the isLoading flag.
     */
    static void access$4300(NewestFileListActivity activity, boolean loading) {
        activity.setLoading(loading);
    }

    static void access$4400(NewestFileListActivity activity, boolean busy) {
        activity.updateBusy(busy);
    }

    static boolean access$4500(NewestFileListActivity activity) {
        return activity.isLoading;
    }

    static DeleteFileDialog access$4600(NewestFileListActivity activity) {
        return activity.scanner;
    }

    static RenameDialog access$4700(NewestFileListActivity activity) {
        return activity.sorter;
    }

    native void refreshList();

    public native void bindEntries(List<FileItem> entries, int position, boolean clean);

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
