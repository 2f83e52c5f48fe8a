/*
 * Shows the files that NewestFileListScanThread finds on the storage, one hundred rows per page,
 * with a header giving count, size, shown type and newest time. loadFiles opens the progress
 * dialog and starts the scan, and bindEntries installs a new list of entries. On resume, a
 * NewestFileListWorkerThread is started while updateBusy marks the header as busy. The many static
 * methods let the package's listener, handler and thread classes read and set the private state:
 * isLoading, isBusy, the selection mode and the dialogs. Which rows are checked lives in each
 * FileItem's selected flag, and the static shownType picks the file type shown.
 */
package com.zenbevo.scandandclear;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewestFileListActivity extends BaseActivity {
    /**
     * Static, so every instance shares it and it keeps its value between openings. It indexes the
     * six-name type array in refreshList, so it has to stay within 0..5.
     */
    static int shownType;
    MultiSelectDialog multiSelectDialog;
    LinearLayout footerLayout;
    ProgressDialog progressDialog;
    /**
     * The row checked most recently, or null after the last click unchecked a row or the selection
     * mode ended.
     */
    FileItem selectedEntry;
    /**
     * Guards loadFiles against a second scan; finish and onDestroy clear it.
     */
    private boolean isLoading;
    private RenameDialog renameDialog;
    private DeleteFileDialog deleteDialog;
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
    File rootDir = Environment.getExternalStorageDirectory();
    String rootPath = rootDir.getPath();
    File parentDir = rootDir.getParentFile();
    private boolean isSelectionMode = false;
    private boolean isBusy = false;
    NewestFileListDialogCallback progressListener =
            new NewestFileListDialogCallback(
                    NewestFileListActivity.this);
    /**
     * False between onPause and onResume.
     */
    boolean isVisible = true;
    int loadAheadRows = 2;
    int firstVisible = 0;
    /**
     * uiHandler is handed to the multi-function menu and the type dialog; other classes reach
     * workHandler through getWorkHandler.
     */
    public Handler uiHandler = new NewestFileHandler(NewestFileListActivity.this);
    private Handler workHandler = new NewestFileListMessageHandler(
            NewestFileListActivity.this);
    int pathLength = rootPath.length();

    // Registers the methods of this class with the hot-fix runtime.
    static {
        fixHelper.fixfunc(new int[]{6795, 6796, 6797, 6798, 6799, 6800, 6801, 6802, 6803, 6804, 6805, 6806, 6807, 6808,
                6809, 6810, 6811});
        // Runs after the method registration above, so shownType is reset to 0 every time the
        // class is initialized.
        __clinit__();
    }

    static void __clinit__() {
        shownType = 0;
    }

    private void showPage(int page) {
        // Shows the entries up to the end of the given page, a hundred rows a page.
        itemCount = Math.min((page + 1) * 100, fileEntries.size());
        // The footer row shows only while entries remain beyond those shown. For example, with 250
        // entries, page 1 shows 200 rows with the footer, and page 2 shows all 250 without it.
        footerLayout.setVisibility(itemCount < fileEntries.size() ? View.VISIBLE : View.GONE);
        fileAdapter.refreshRows();
    }

    static void rescan(NewestFileListActivity activity) {
        activity.loadFiles();
    }

    static void toggleRow(NewestFileListActivity activity, int pos) {
        activity.selectItem(pos);
    }

    static void setDeleteDialog(NewestFileListActivity activity, DeleteFileDialog dialog) {
        // Stores the dialog so that getDeleteDialog can hand it out later. The value may be null.
        activity.deleteDialog = dialog;
    }

    static void setRenameDialog(NewestFileListActivity activity, RenameDialog dialog) {
        activity.renameDialog = dialog;
    }

    static void setSelectingFlag(NewestFileListActivity activity, boolean selectionMode) {
        activity.isSelectionMode = selectionMode;
    }

    /**
     * progressDialog has to exist, so this works only after onCreate has built it.
     */
    private void setLoading(boolean loading) {
        isLoading = loading;
        if (loading) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private int resolvePosition(int pos) {
        // A list position (counting header rows) as an index into the entries shown, or -1.
        int index = pos - fileListView.getHeaderViewsCount();
        // Example: with one header row, position 1 is entry 0 and position 0 gives -1; rows past
        // itemCount, such as the footer, give -1 too.
        return index >= 0 && index < itemCount ? index : -1;
    }

    private void loadFiles() {
        // A scan already running is not started twice; setLoading(true) shows the progress dialog
        // before the thread starts.
        if (isLoading) {
            return;
        }
        setLoading(true);
        new NewestFileListScanThread(this).start();
    }

    static void showPages(NewestFileListActivity activity, int page) {
        activity.showPage(page);
    }

    static void setSelecting(NewestFileListActivity activity, boolean selectionMode) {
        activity.setSelectionMode(selectionMode);
    }

    private void updateBusy(boolean busy) {
        // While the list is being reread or sorted the header says so.
        isBusy = busy;
        // Leaving the busy state redraws the header and the rows through refreshList.
        if (busy) {
            sizeText.setText("正在整理…");
        } else {
            refreshList();
        }
    }

    static boolean isBusy(NewestFileListActivity activity) {
        return activity.isBusy;
    }

    private void selectItem(int pos) {
        // Checks or unchecks the row at the list position; the first check starts the selection mode.
        int index = resolvePosition(pos);
        if (index < 0) {
            return;
        }
        FileItem item = fileEntries.get(index);
        item.selected = !item.selected;
        selectedEntry = item.selected ? item : null;
        // The first checked row switches the selection mode on, which redraws the list; inside the
        // mode, each toggle only redraws.
        if (isSelectionMode) {
            refreshList();
        } else {
            setSelectionMode(true);
        }
    }

    static void setLoadingFlag(NewestFileListActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    private void setSelectionMode(boolean selectionMode) {
        // The selection mode shows the check boxes, the selection bar and the multi-function menu;
        // leaving it unchecks every row.
        isSelectionMode = selectionMode;
        if (selectionMode) {
            functionMenu.showAtLocation(bodyLayout, Gravity.BOTTOM, 0, 0);
        } else {
            for (FileItem item : fileEntries) {
                item.selected = false;
            }
            selectedEntry = null;
            functionMenu.dismiss();
        }
        checkBar.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        actionButton.setText(selectionMode ? "取消多选" : "多选");
        refreshList();
    }

    /**
     * True as soon as one entry is checked; an empty list gives false.
     */
    private boolean hasSelection() {
        for (FileItem item : fileEntries) {
            if (item.selected) {
                return true;
            }
        }
        return false;
    }

    static boolean hasCheckedFiles(NewestFileListActivity activity) {
        return activity.hasSelection();
    }

    static boolean isTypeShown(NewestFileListActivity activity, int viewType) {
        return activity.isSelectable(viewType);
    }

    /**
     * Writes isBusy directly and skips updateBusy. Use showBusy when the views must follow the
     * change.
     */
    static void setBusyFlag(NewestFileListActivity activity, boolean busy) {
        activity.isBusy = busy;
    }

    private boolean isSelectable(int viewType) {
        // Whether a file of this type is shown under the chosen type (0 shows every type).
        return shownType == 0 || viewType == shownType;
    }

    static boolean isSelecting(NewestFileListActivity activity) {
        return activity.isSelectionMode;
    }

    static Handler getWorkHandler(NewestFileListActivity activity) {
        return activity.workHandler;
    }

    /**
     * Goes through setLoading, unlike setLoadingFlag, which only sets the isLoading flag.
     */
    static void showLoading(NewestFileListActivity activity, boolean loading) {
        activity.setLoading(loading);
    }

    static void showBusy(NewestFileListActivity activity, boolean busy) {
        activity.updateBusy(busy);
    }

    static boolean isLoading(NewestFileListActivity activity) {
        return activity.isLoading;
    }

    static DeleteFileDialog getDeleteDialog(NewestFileListActivity activity) {
        return activity.deleteDialog;
    }

    static RenameDialog getRenameDialog(NewestFileListActivity activity) {
        return activity.renameDialog;
    }

    void refreshList() {
        // The header shows how many files and how large, the info line the type shown and the newest
        // time, the selection bar and the menu how many rows are checked.
        long size = 0;
        long newest = 0;
        int checked = 0;
        // One pass sums the sizes, finds the newest modification time and counts checked entries.
        // With no entries, newest stays 0 and the time is left off the info line.
        for (FileItem item : fileEntries) {
            size += item.size;
            newest = Math.max(newest, item.modifiedTime);
            checked += item.selected ? 1 : 0;
        }
        String[] types = {"全部类型", "图片", "音乐", "视频", "文档", "安装包"};
        sizeText.setText(fileEntries.size() + " 个文件，共 " + fileAdapter.formatSize(size));
        dateText.setText(types[shownType] + (newest > 0 ? "，最新于 " + fileAdapter.formatTime(Long.valueOf(newest)) : ""));
        emptyText.setText(shownType == 0 ? "存储中没有文件" : "没有" + types[shownType] + "文件");
        emptyLayout.setVisibility(fileEntries.isEmpty() ? View.VISIBLE : View.GONE);
        int[] icons = {R.drawable.toolbar_sort_time_descending, R.drawable.toolbar_sort_time_ascending,
                R.drawable.toolbar_sort_size_descending, R.drawable.toolbar_sort_size_ascending,
                R.drawable.toolbar_sort_name_descending, R.drawable.toolbar_sort_name_ascending,
                R.drawable.toolbar_sort_count_descending, R.drawable.toolbar_sort_count_ascending,
                R.drawable.toolbar_sort_type_descending, R.drawable.toolbar_sort_type_ascending};
        // sortType % 100 picks the icon, shifted so that 1 maps to the first one. sortType 1 gives
        // (1 + 9) % 10 = 0, 10 gives 9 (the last icon), and 101 gives 0 again because % 100 drops
        // the hundreds.
        iconView.setImageResource(icons[(app.settings.sortType % 100 + 9) % 10]);
        ((TextView) findViewById(R.id.txt_top_visible_checked_count)).setText("已选 " + checked + " 项");
        // The menu gets the checked count, whether every entry is checked (false on an empty
        // list), and the entry count.
        functionMenu.setCheckState(checked, checked > 0 && checked == fileEntries.size(), fileEntries.size());
        fileAdapter.refreshRows();
    }

    public void bindEntries(List<FileItem> entries, int position, boolean clean) {
        // Shows new entries: clean starts again at the first page, otherwise as many pages as before
        // stay shown; position is the row to scroll to.
        fileEntries = entries;
        // Example: with 250 rows shown, (250 - 1) / 100 = 2 keeps pages 0 to 2 shown; with no rows
        // shown, page 0.
        showPage(clean ? 0 : Math.max(itemCount - 1, 0) / 100);
        refreshList();
        // position is a list position, so it counts header rows.
        fileListView.setSelection(position);
    }

    @Override
    public void finish() {
        // Stops a scan that is still running.
        isLoading = false;
        functionMenu.dismiss();
        super.finish();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.newest_file_list);
        app = (SDApplication) getApplication();
        currentPath = rootPath;
        fileEntries = new ArrayList<FileItem>();
        headerLayout = (LinearLayout) findViewById(R.id.layout_Top);
        sizeText = (TextView) findViewById(R.id.txt_count_size);
        iconView = (ImageView) findViewById(R.id.img_icon);
        infoLayout = (LinearLayout) findViewById(R.id.layout_top);
        dateText = (TextView) findViewById(R.id.txt_date);
        checkBar = (LinearLayout) findViewById(R.id.main_checked_top_visible);
        bodyLayout = (LinearLayout) findViewById(R.id.layout_Main);
        fileListView = (FastScrollListView) findViewById(R.id.listView);
        emptyLayout = (LinearLayout) findViewById(R.id.scroll_null);
        emptyText = (TextView) findViewById(R.id.txt_show_which_null);
        footerLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        actionButton = (Button) findViewById(R.id.btn_multifunction);
        menuLayout = (LinearLayout) findViewById(R.id.btn_more);
        findViewById(R.id.btn_back).setOnClickListener(new NewestFileListBackClickListener(this));
        findViewById(R.id.btn_toolbar_sort).setOnClickListener(new NewestFileListClickListener2(this));
        findViewById(R.id.btn_toolbar_refresh).setOnClickListener(new NewestFileListRefreshClickListener(this));
        actionButton.setOnClickListener(new NewestFileListSelectModeListener(this));
        findViewById(R.id.btn_checked_top_visible_cancel).setOnClickListener(new NewestFileListDoneClickListener(this));
        findViewById(R.id.btn_select_all).setOnClickListener(new NewestFileListSelectAllClickListener(this));
        findViewById(R.id.btn_toolbar_delete).setOnClickListener(new NewestFileListClickListener7(this));
        findViewById(R.id.btn_toolbar_rename).setOnClickListener(new NewestFileListClickListener8(this));
        infoLayout.setOnClickListener(new NewestFileListClickListener9(this));
        emptyLayout.setOnClickListener(new NewestFileListRescanClickListener(this));
        headerLayout.setOnClickListener(new NewestFileListScrollTopClickListener(this));
        findViewById(R.id.btn_toolbar_upload).setOnClickListener(new NewestFileListClickListener12(this));
        iconView.setOnClickListener(new NewestFileListClickListener13(this));
        findViewById(R.id.btnInternetQuery).setOnClickListener(new NewestFileListClickListener14(this));
        findViewById(R.id.btnCopyFileName).setOnClickListener(new NewestFileListClickListener15(this));
        findViewById(R.id.btnCopyFilePath).setOnClickListener(new NewestFileListClickListener16(this));
        findViewById(R.id.btn_cancel_checked).setOnClickListener(new NewestFileListClickListener17(this));
        footerLayout.setOnClickListener(new NewestFileListNextPageClickListener(this));
        menuLayout.setOnClickListener(new NewestFileListMenuClickListener(this));
        fileAdapter = new NewestFileListAdapter(this, this);
        fileListView.setAdapter(fileAdapter);
        fileListView.setOnItemClickListener(new NewestFileListItemClickListener(this));
        fileListView.setOnItemLongClickListener(new NewestFileListItemLongClickListener(this));
        fileListView.setOnScrollListener(new NewestFileListScrollListener(this));
        fileListView.getDelegate().setListener(new NewestFileListAdapterCallback(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在查找最新文件…");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled; key presses while it shows go to
        // NewestFileListKeyListener.
        progressDialog.setOnKeyListener(new NewestFileListKeyListener(this));
        functionMenu = new MultiFunctionMenu(this, uiHandler);
        functionMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        functionMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileTypeDialog = new FileTypeDialog(this, uiHandler, app);
        multiSelectDialog = new MultiSelectDialog(this, app);
        // The type dialog marks the type this list shows.
        app.lastFileType = shownType;
        loadFiles();
    }

    @Override
    protected void onDestroy() {
        isLoading = false;
        // The dialog and the popup menu are closed here so they do not outlive the activity's
        // window.
        progressDialog.dismiss();
        functionMenu.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // Back from another app (one that opened a file), the files are read again.
        if (!isLoading && !isBusy && !fileEntries.isEmpty()) {
            // updateBusy(true) sets isBusy before the worker starts, so another resume while it
            // works starts no second worker.
            updateBusy(true);
            new NewestFileListWorkerThread(this, true).start();
        }
    }
}
