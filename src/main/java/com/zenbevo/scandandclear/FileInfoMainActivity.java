package com.zenbevo.scandandclear;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;
import com.zenbevo.scandandclear.utils.ItemComparator;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The files of one main-screen category (intent extra "category", the key of an entry of
 * SDApplication.categoryList) or of one folder (intent extra "path"), with their sizes. A
 * folder's size is counted off the UI thread. Files can be checked and deleted, the list sorted,
 * and a file opened, shared, renamed or looked up on the web from its popup; a folder row opens
 * that folder.
 */
public class FileInfoMainActivity extends BaseActivity {
    List<FileItem> fileList;
    SDApplication app;
    /** The category shown, or null for a folder or a category the last scan did not find. */
    CacheFileInfo category;
    /** The folder listed, or null for a category. */
    File folder;
    FileInfoListAdapter adapter;
    FastScrollListView listView;
    TextView titleText;
    TextView attributeText;
    TextView sizeText;
    Button stopCountButton;
    FileInfoPopupWindow popupWindow;
    SortDialog sortDialog;
    ScanThread scanThread;
    /** Folders whose size is being counted, and when the counting began (UI thread only). */
    volatile int countingCount;
    long countStart;
    /** Set by the stop button: the size threads give up. */
    volatile boolean stopCounting;

    /** Hears the order chosen in the sort dialog, and sorts the list that way. */
    ClearProgressListener sortListener = new ClearProgressListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int value) {
        }

        @Override
        public void onFinish(int result) {
            // result is the sort kind chosen in the dialog. Sorting moves rows, so the checked
            // positions would point at other files; they are cleared before the list is redrawn.
            Collections.sort(fileList, new ItemComparator(result));
            adapter.selectedPositions.clear();
            adapter.reloadList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_file_info);
        app = (SDApplication) getApplication();
        String key = getIntent().getStringExtra("category");
        // Linear search by name. If several entries share a name the last one wins. With no key or
        // no list, category stays null.
        for (int i = 0; key != null && app.categoryList != null && i < app.categoryList.size(); i++) {
            if (key.equals(app.categoryList.get(i).name)) {
                category = app.categoryList.get(i);
            }
        }
        String path = getIntent().getStringExtra("path");
        // Both extras may be given; the folder then wins for the title.
        folder = path == null ? null : new File(path);
        fileList = new ArrayList<FileItem>();
        titleText = (TextView) findViewById(R.id.txt_title);
        attributeText = (TextView) findViewById(R.id.directoryAttribute);
        sizeText = (TextView) findViewById(R.id.directorySize);
        stopCountButton = (Button) findViewById(R.id.btnStopCountDirectorySize);
        listView = (FastScrollListView) findViewById(R.id.listMainFileInfo);
        // Folder name first, then the category title; with neither the title is empty.
        titleText.setText(folder != null ? folder.getName() : category != null ? category.title : "");
        adapter = new FileInfoListAdapter(this, this);
        listView.setAdapter(adapter);
        listView.getDelegate().setListener(new FileInfoItemListener(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileItem item = fileList.get(position);
                // A folder opens a new instance of this screen on top of this one. A file opens
                // the popup, which is handed the adapter's refreshHandler.
                if (item.file.isDirectory()) {
                    startActivity(new Intent(FileInfoMainActivity.this, FileInfoMainActivity.class)
                            .putExtra("path", item.file.getPath()));
                } else {
                    popupWindow.showFileEntry(item, adapter.refreshHandler);
                }
            }
        });
        // Created after the item listener is set; that is fine because it is only read on a click,
        // which cannot come before onCreate returns.
        popupWindow = new FileInfoPopupWindow(this, app);
        sortDialog = new SortDialog(this);
        findViewById(R.id.btn_back2).setOnClickListener(new FileInfoBackListener(this));
        stopCountButton.setOnClickListener(new FileInfoSecondClickListener(this));
        findViewById(R.id.btn_toolbar_delete).setOnClickListener(new FileInfoThirdClickListener(this));
        findViewById(R.id.btn_select_all).setOnClickListener(new FileInfoFourthClickListener(this));
        findViewById(R.id.btn_toolbar_refresh).setOnClickListener(new FileInfoFifthClickListener(this));
        findViewById(R.id.btn_toolbar_sort).setOnClickListener(new FileInfoSortClickListener(this, sortDialog));
        // Must come after the findViewById calls: loadFiles writes attributeText at once.
        loadFiles();
    }

    /** Lists the files again on a ScanThread; the list reaches the adapter through its handler. */
    void loadFiles() {
        attributeText.setText(R.string.txt_size_counting);
        // A new thread on each call; a scan still running from an earlier call is not stopped.
        scanThread = new ScanThread(this);
        scanThread.start();
    }

    /** Asks before deleting the given entries; FileInfoOperationCallback then updates the list. */
    void deleteFiles(List<FileItem> items) {
        // Nothing checked: a toast, and no dialog.
        if (items.isEmpty()) {
            Toast.makeText(this, R.string.txt_not_checked, Toast.LENGTH_SHORT).show();
            return;
        }
        // DeleteFileDialog takes plain Files, so the items are unwrapped in order.
        List<File> files = new ArrayList<File>();
        for (FileItem item : items) {
            files.add(item.file);
        }
        new DeleteFileDialog(this, files, new FileInfoOperationCallback(this)).show();
    }

    @Override
    protected void onDestroy() {
        // Set before the rest of teardown so running size threads give up. The popup is dismissed
        // so it does not outlive the activity's window.
        stopCounting = true;
        popupWindow.dismiss();
        super.onDestroy();
    }
}
