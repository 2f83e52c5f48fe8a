package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.FileScanner;
import com.zenbevo.scandandclear.model.FolderItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollExpandableListView;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Duplicate files: a scan of the storage groups the files whose content is the same (FileScanner,
 * kept as the application's scanConfig); the user checks copies by hand or by a rule, deletes them,
 * and works on one file through its menu.
 */
public class FileRepeatListActivity extends BaseActivity {
    SDApplication app;
    /** The groups shown, as FileScanner made them last. */
    List<FolderItem> groups = new ArrayList<FolderItem>();
    FileRepeatListExpandableAdapter adapter;
    FastScrollExpandableListView listView;
    LinearLayout startPage;
    LinearLayout checkedBar;
    TextView checkedText;
    TextView resultText;
    ProgressDialog progressDialog;
    RepeatListPopupWindow selectPopup;
    SortDialog sortDialog;
    /** The file menu and the file it was opened for. */
    Dialog menuDialog;
    LinearLayout menuLayout;
    FileItem currentItem;
    /** Asks before every copy of a group is deleted. */
    Dialog warnDialog;
    DeleteFileDialog deleteDialog;
    FileRepeatListScanThread scanThread;
    FileRepeatListRegroupThread regroupThread;
    /** While the list flings no icons are read; firstVisible is kept for the next regrouping. */
    boolean flinging;
    int firstVisible;
    public Handler handler = new FileRepeatListHandler(this);
    FileRepeatListDeleteCallback deleteCallback = new FileRepeatListDeleteCallback(this);
    /** SortDialog's choice (already kept in the settings) sorts the groups again. */
    ClearProgressListener sortListener = new ClearProgressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int value) {
        }

        @Override
        public void onFinish(int result) {
            // Sorting is done by regrouping, which sorts the groups. The choice is ignored while a
            // scan or regrouping runs, or before any scan.
            regroup();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_repeat_list);
        app = (SDApplication) getApplication();
        // The scanner lives on the application, so its results outlive this screen. It is created
        // only on the first entry.
        if (app.fileScanner == null) {
            app.fileScanner = new FileScanner(app);
        }
        startPage = (LinearLayout) findViewById(R.id.layoutFileRepeatMainPage);
        checkedBar = (LinearLayout) findViewById(R.id.main_top);
        checkedText = (TextView) findViewById(R.id.txt_top_visible_checked_count);
        resultText = (TextView) findViewById(R.id.txt_result_count);
        listView = (FastScrollExpandableListView) findViewById(R.id.listSearchResult);
        findViewById(R.id.btn_back).setOnClickListener(new FileRepeatListBackClickListener(this));
        // One listener serves both the start button and the find-again link.
        View.OnClickListener scan = new FileRepeatListScanClickListener(this);
        findViewById(R.id.btnStartScan).setOnClickListener(scan);
        findViewById(R.id.txt_top_visible_research).setOnClickListener(scan);
        findViewById(R.id.btnToSetNotClear).setOnClickListener(new FileRepeatListFilterClickListener(this));
        findViewById(R.id.btn_cancel_checked).setOnClickListener(new FileRepeatListCancelClickListener(this));
        findViewById(R.id.btn_check).setOnClickListener(new FileRepeatListCheckClickListener(this));
        findViewById(R.id.btn_toolbar_delete).setOnClickListener(new FileRepeatListDeleteClickListener(this));
        sortDialog = new SortDialog(this);
        findViewById(R.id.btn_toolbar_sort).setOnClickListener(new FileRepeatListSortDialogClickListener(this, sortDialog));
        resultText.setOnClickListener(new FileRepeatListSortClickListener(this));
        adapter = new FileRepeatListExpandableAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new FileRepeatListChildClickListener(this));
        listView.setOnScrollListener(new FileRepeatListScrollListener(this));
        listView.getDelegate().setListener(new FileRepeatListItemActionListener(this));
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back does not simply hide it during a scan; keys go to
        // FileRepeatListKeyListener instead.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new FileRepeatListKeyListener(this));
        selectPopup = new RepeatListPopupWindow(this);
        // The file menu: one button for each action on currentItem.
        menuDialog = new Dialog(this);
        menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menuLayout = new LinearLayout(this);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"打开", "分享", "重命名", "备注", "详情", "打开所在文件夹", "只保留此文件", "移出列表"};
        // names and actions are parallel: the button at index i runs actions[i]. Both arrays must
        // keep the same order and length.
        View.OnClickListener[] actions = {new FileRepeatListOpenClickListener(this),
                new FileRepeatListShareClickListener(this), new FileRepeatListRenameClickListener(this),
                new FileRepeatListMarkClickListener(this), new FileRepeatListDetailClickListener(this),
                new FileRepeatListMoreClickListener(this), new FileRepeatListSelectClickListener(this),
                new FileRepeatListRemoveClickListener(this)};
        for (int i = 0; i < names.length; i++) {
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(actions[i]);
            menuLayout.addView(button);
        }
        menuDialog.setContentView(menuLayout);
        warnDialog = new Dialog(this);
        warnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        warnDialog.setContentView(R.layout.dialog_general);
        ((TextView) warnDialog.findViewById(R.id.txt_title)).setText("提示");
        ((TextView) warnDialog.findViewById(R.id.txt_info)).setText("有的组每一份都选中了，删除后一份也不留。仍要删除吗？");
        warnDialog.findViewById(R.id.btn_alter).setOnClickListener(new FileRepeatListConfirmClickListener(this));
        warnDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warnDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Tells the shared scanner to stop, since it outlives this activity. Then the dialog and
        // popup are closed so no window outlives the activity.
        app.fileScanner.scanning = false;
        progressDialog.dismiss();
        selectPopup.dismiss();
        super.onDestroy();
    }

    /** Scans the storage for duplicates, unless a scan or a regrouping runs. */
    void startScan() {
        // Only one scan or regrouping at a time; a call while either runs is ignored.
        if (isBusy()) {
            return;
        }
        progressDialog.setMessage("正在查找重复文件…");
        progressDialog.show();
        scanThread = new FileRepeatListScanThread(this);
        scanThread.start();
    }

    /** Groups the files shown again (files gone drop out, groups left with one file too) and sorts them. */
    void regroup() {
        // Nothing to regroup until a scan has produced duplicateGroups.
        if (isBusy() || app.fileScanner.duplicateGroups == null) {
            return;
        }
        regroupThread = new FileRepeatListRegroupThread(this);
        regroupThread.start();
    }

    boolean isBusy() {
        // && binds tighter than ||, so this is busy when either thread exists and is still alive.
        return scanThread != null && scanThread.isAlive() || regroupThread != null && regroupThread.isAlive();
    }

    /** Shows the groups FileScanner made, every group open. */
    void showGroups(List<FolderItem> found) {
        // The list is held as given, not copied.
        groups = found;
        startPage.setVisibility(View.GONE);
        refresh();
        for (int i = 0; i < groups.size(); i++) {
            listView.expandGroup(i);
        }
        // Returns to the earlier first row, clamped to the last group. With no groups it is 0.
        // E.g. firstVisible 12 with 5 groups selects 4.
        listView.setSelection(Math.min(firstVisible, Math.max(groups.size() - 1, 0)));
    }

    /** The counts: groups and the bytes that deleting every copy but one frees; checked files and their bytes. */
    void refresh() {
        long free = 0;
        long checkedSize = 0;
        int checked = 0;
        for (FolderItem group : groups) {
            // Keeping one copy frees size × (copies − 1). The first file's size stands for the
            // group, since all copies match. E.g. 3 copies of 4 MB free 8 MB. Every group must
            // hold at least one file, or get(0) throws.
            free += group.files.get(0).size * (group.files.size() - 1);
            for (FileItem item : group.files) {
                checked += item.selected ? 1 : 0;
                checkedSize += item.selected ? item.size : 0;
            }
        }
        resultText.setText(groups.isEmpty() ? "没有找到重复文件"
                : groups.size() + " 组重复文件，可释放 " + app.fileScanner.formatSize(free));
        checkedText.setText("已选 " + checked + " 个文件，共 " + app.fileScanner.formatSize(checkedSize));
        // The checked bar shows only while at least one file is checked.
        checkedBar.setVisibility(checked > 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks by a rule of the select popup (the id of its button): in each group every file but the
     * one kept (the first, newest, oldest, shortest or longest path, shortest or longest name); or
     * turns every check over; or clears every check.
     */
    void selectBy(int id) {
        for (FolderItem group : groups) {
            // keep starts at the first file. _1 moves it to the newest, _2 to the oldest, _3 to
            // the shortest path, _4 to the longest path, _5 to the shortest name and _6 to the
            // longest name. The tests are strict, so on a tie the earlier file stays kept. Any
            // other id keeps the first file.
            FileItem keep = group.files.get(0);
            for (FileItem item : group.files) {
                if (id == R.id.btnSelect_1 ? item.modifiedTime > keep.modifiedTime
                        : id == R.id.btnSelect_2 ? item.modifiedTime < keep.modifiedTime
                        : id == R.id.btnSelect_3 ? item.path.length() < keep.path.length()
                        : id == R.id.btnSelect_4 ? item.path.length() > keep.path.length()
                        : id == R.id.btnSelect_5 ? item.file.getName().length() < keep.file.getName().length()
                        : id == R.id.btnSelect_6 && item.file.getName().length() > keep.file.getName().length()) {
                    keep = item;
                }
            }
            for (FileItem item : group.files) {
                // btnSelect_7 turns every check over and ignores keep. btnSelect_cancle clears
                // every check. Any other id checks every file but keep.
                item.selected = id == R.id.btnSelect_7 ? !item.selected : id != R.id.btnSelect_cancle && item != keep;
            }
        }
        refresh();
    }

    /** The group that holds the file, or null. */
    FolderItem groupOf(FileItem item) {
        for (FolderItem group : groups) {
            // contains goes by FileItem's equals; the first group holding the item is returned.
            if (group.files.contains(item)) {
                return group;
            }
        }
        return null;
    }

    /** Opens the file menu for one file. */
    void showMenu(FileItem item) {
        currentItem = item;
        menuDialog.show();
    }

    /**
     * Deletes the checked files after DeleteFileDialog asks; when some group has every copy checked,
     * the warning asks first unless it was confirmed.
     */
    void deleteChecked(boolean confirmed) {
        List<File> files = new ArrayList<File>();
        boolean wholeGroup = false;
        for (FolderItem group : groups) {
            int checked = 0;
            for (FileItem item : group.files) {
                if (item.selected) {
                    files.add(item.file);
                    checked++;
                }
            }
            // A group counts as whole when its checked count equals its size; an empty group (0 ==
            // 0) counts too.
            wholeGroup |= checked == group.files.size();
        }
        // The empty test comes first, so with nothing checked only the toast shows, never the
        // warning.
        if (files.isEmpty()) {
            Toast.makeText(this, "请先选择要删除的文件", Toast.LENGTH_SHORT).show();
        } else if (wholeGroup && !confirmed) {
            // Nothing is deleted here; the warning shows and the checks stay as they are.
            warnDialog.show();
        } else {
            // A new dialog for each deletion, kept in deleteDialog.
            deleteDialog = new DeleteFileDialog(this, files, deleteCallback);
            deleteDialog.show();
        }
    }
}
