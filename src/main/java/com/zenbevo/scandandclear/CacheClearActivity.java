package com.zenbevo.scandandclear;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.AppCacheInfo;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.StorageUtils;
import com.zenbevo.scandandclear.utils.SysCacheManage;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存清理: the installed apps' caches as the package manager measures them (the system row), and
 * the folders WeChat, QQ and Weibo keep on the storage (one row each). Checked rows go to the
 * one-key clear; a storage row opens the list of its folders.
 */
public class CacheClearActivity extends BaseActivity {
    /**
     * Storage folders of the wx, qq and wb rows, under the external storage, with their names and
     * icons.
     */
    static final String[] FOLDERS = {"tencent/MicroMsg", "tencent/MobileQQ", "sina/weibo"};
    /**
     * FOLDERS, FOLDER_NAMES and FOLDER_ICONS are parallel: index i belongs to row i + 1 of
     * checkBoxes, sizeTexts and countTexts. A new folder needs an entry in all three and its own
     * views.
     */
    static final int[] FOLDER_NAMES = {R.string.txt_cache_clear_wx, R.string.txt_cache_clear_qq,
            R.string.txt_cache_clear_wb};
    static final int[] FOLDER_ICONS = {R.drawable.img_cache_wx, R.drawable.img_cache_qq, R.drawable.img_cache_wb};

    SDApplication app;
    SysCacheManage cacheManager;
    /**
     * Totals of the running clear pass.
     */
    CacheClearStats stats;
    CacheClearCallback callback = new CacheClearCallback(this);
    CacheClearFolderDialog folderDialog;
    /**
     * The folders found under each of FOLDERS by the last scan, and their size together.
     */
    List<List<CacheFileInfo>> folders = new ArrayList<List<CacheFileInfo>>();
    long storageSize;
    LinearLayout appList;
    TextView totalText;
    TextView progressText;
    TextView dataText;
    TextView checkedText;
    TextView resultText;
    Button clearButton;
    /**
     * Index 0 is the system row, 1 to 3 the rows of FOLDERS.
     */
    CheckBox[] checkBoxes;
    TextView[] sizeTexts;
    TextView[] countTexts;

    /**
     * 1: an app was measured; 2: an app was measured again after the system clear, arg1 the apps
     * measured so far, obj the bytes freed; 3: a folder was deleted, obj its bytes; 4: the delete dialog closed; 5: the folder
     * list closed.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only apps still in cacheManager.listAppInfos get a row; messages for any other app
            // are ignored.
            if (msg.what == 1 && cacheManager.listAppInfos.contains(msg.obj)) {
                showApp((AppCacheInfo) msg.obj);
            } else if (msg.what == 2 || msg.what == 3) {
                long size = ((Long) msg.obj).longValue();
                // A message with 0 bytes freed is not counted. For example, three deletions of 10,
                // 0 and 5 bytes give a count of 2 and a total of 15.
                if (size > 0) {
                    stats.count++;
                    stats.totalSize += size;
                }
                // The progress reported is the number of items that freed bytes, not the number
                // processed.
                callback.onProgress(stats.count);
                // The pass ends on the message whose arg1 equals appCount, which is the last app
                // measured.
                if (msg.what == 2 && msg.arg1 == cacheManager.appCount) {
                    callback.onFinish(stats.count);
                }
            } else if (msg.what == 4 && cacheManager.isListing) {
                callback.onFinish(stats.count);
            } else if (msg.what == 5) {
                updateChecked();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_cache_clear);
        app = (SDApplication) getApplication();
        cacheManager = new SysCacheManage(this);
        appList = (LinearLayout) findViewById(R.id.layout_Main);
        totalText = (TextView) findViewById(R.id.txt_count_size);
        progressText = (TextView) findViewById(R.id.txt_progress);
        dataText = (TextView) findViewById(R.id.txt_sd);
        checkedText = (TextView) findViewById(R.id.txt_checked_cache_size);
        resultText = (TextView) findViewById(R.id.txt_zq_clear_size);
        clearButton = (Button) findViewById(R.id.btn_clear);
        checkBoxes = new CheckBox[]{(CheckBox) findViewById(R.id.checkBox_sys), (CheckBox) findViewById(R.id.checkBox_wx),
                (CheckBox) findViewById(R.id.checkBox_qq), (CheckBox) findViewById(R.id.checkBox_wb)};
        sizeTexts = new TextView[]{(TextView) findViewById(R.id.txt_sys_cache_size),
                (TextView) findViewById(R.id.txt_wx_cache_size), (TextView) findViewById(R.id.txt_qq_cache_size),
                (TextView) findViewById(R.id.txt_wb_cache_size)};
        countTexts = new TextView[]{(TextView) findViewById(R.id.txt_sys_cache_count),
                (TextView) findViewById(R.id.txt_wx_cache_count), (TextView) findViewById(R.id.txt_qq_cache_count),
                (TextView) findViewById(R.id.txt_wb_cache_count)};
        findViewById(R.id.btn_back).setOnClickListener(new CacheClearBackClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new CacheClearScanClickListener(this));
        clearButton.setOnClickListener(new CacheClearButtonClickListener(this));
        findViewById(R.id.btn_sys_cache).setOnClickListener(new CacheClearFirstClickListener(this));
        findViewById(R.id.btn_wx_cache).setOnClickListener(new CacheClearWxClickListener(this));
        findViewById(R.id.btn_qq_cache).setOnClickListener(new CacheClearQqClickListener(this));
        findViewById(R.id.btn_wb_cache).setOnClickListener(new CacheClearWbClickListener(this));
        checkBoxes[0].setOnClickListener(new CacheClearSysBoxListener(this));
        checkBoxes[1].setOnClickListener(new CacheClearWxBoxListener(this));
        checkBoxes[2].setOnClickListener(new CacheClearQqBoxListener(this));
        checkBoxes[3].setOnClickListener(new CacheClearWbBoxListener(this));
        // The scan runs last because it writes to the views looked up above.
        startScan();
    }

    /**
     * Asks the package manager for every app's cache and lists the storage folders of each row.
     */
    void startScan() {
        // Old rows are removed first so that only rows from this scan remain.
        appList.removeAllViews();
        cacheManager.queryAllAppCache(handler);
        dataText.setText("手机存储 " + StorageUtils.formatSize(cacheManager.getDataDirectorySize()));
        // The list is refilled in FOLDERS order with one list per folder. A missing folder still
        // adds an empty list, because updateChecked and showFolders read folders.get(row - 1) for
        // rows 1 to 3.
        folders.clear();
        storageSize = 0;
        for (int i = 0; i < FOLDERS.length; i++) {
            List<CacheFileInfo> items = new ArrayList<CacheFileInfo>();
            // Each direct child of the folder, file or subfolder, becomes one item. listFiles
            // gives null for a missing or unreadable folder, which gives 0 items and 0 bytes.
            File[] files = new File(Environment.getExternalStorageDirectory(), FOLDERS[i]).listFiles();
            long size = 0;
            for (int j = 0; files != null && j < files.length; j++) {
                CacheFileInfo info = new CacheFileInfo(files[j].getName(), files[j].getName(), files[j].getPath());
                info.size = sizeOf(files[j]);
                info.checked = false;
                items.add(info);
                size += info.size;
            }
            folders.add(items);
            storageSize += size;
            sizeTexts[i + 1].setText(StorageUtils.formatSize(size));
            countTexts[i + 1].setText(String.valueOf(items.size()));
        }
        showTotals();
    }

    /**
     * A file counts its length, and a folder counts only the bytes it holds. An unreadable folder
     * counts 0.
     */
    long sizeOf(File file) {
        File[] files = file.listFiles();
        long size = file.isDirectory() ? 0 : file.length();
        for (int i = 0; files != null && i < files.length; i++) {
            size += sizeOf(files[i]);
        }
        return size;
    }

    /**
     * Adds the row of an app that has a cache, then the totals.
     */
    void showApp(AppCacheInfo info) {
        // Apps with no cache get no row, so countTexts[0] counts only apps that have a cache.
        if (info.cacheSize > 0) {
            View row = getLayoutInflater().inflate(R.layout.main_cache_clear_item, appList, false);
            ((ImageView) row.findViewById(R.id.img_icon)).setImageDrawable(info.icon);
            ((TextView) row.findViewById(R.id.txt_name)).setText(info.label);
            ((TextView) row.findViewById(R.id.txt_size)).setText(StorageUtils.formatSize(info.cacheSize));
            // CacheClearAppDetailsClickListener reads this tag back.
            row.setTag(info);
            row.setOnClickListener(new CacheClearAppDetailsClickListener(this));
            appList.addView(row);
        }
        showTotals();
    }

    void showTotals() {
        int progress = cacheManager.scanProgress();
        // Shows "扫描完成" once progress reaches 100.
        progressText.setText(progress < 100 ? "正在扫描 " + progress + "%" : "扫描完成");
        // The total is the app caches plus the storage folders. For example, 30 MB plus 12 MB
        // shows 42 MB.
        totalText.setText(StorageUtils.formatSize(cacheManager.totalCacheSize + storageSize));
        sizeTexts[0].setText(StorageUtils.formatSize(cacheManager.totalCacheSize));
        countTexts[0].setText(String.valueOf(appList.getChildCount()));
        updateChecked();
    }

    /**
     * Shows the size the one-key clear would free; a storage row is checked while any of its
     * folders is.
     */
    void updateChecked() {
        // The system row always counts the whole app cache total; single apps cannot be chosen.
        long size = checkBoxes[0].isChecked() ? cacheManager.totalCacheSize : 0;
        for (int i = 1; i < checkBoxes.length; i++) {
            List<CacheFileInfo> items = folders.get(i - 1);
            for (CacheFileInfo info : items) {
                size += info.checked ? info.size : 0;
            }
            // A row's box follows its folders: one checked folder out of five leaves the box
            // checked.
            checkBoxes[i].setChecked(countChecked(items) > 0);
        }
        checkedText.setText("已选 " + StorageUtils.formatSize(size));
    }

    /**
     * Checks or unchecks all folders of a storage row with the row's box.
     */
    void checkRow(int row) {
        for (CacheFileInfo info : folders.get(row - 1)) {
            // Unchecking the box unchecks every folder in the row.
            info.checked = checkBoxes[row].isChecked();
        }
        updateChecked();
    }

    int countChecked(List<CacheFileInfo> items) {
        int count = 0;
        for (CacheFileInfo info : items) {
            count += info.checked ? 1 : 0;
        }
        return count;
    }

    /**
     * Opens the list of a storage row's folders.
     */
    void showFolders(int row) {
        List<CacheFileInfo> items = folders.get(row - 1);
        folderDialog = new CacheClearFolderDialog(this, handler);
        // The dialog shares the row's list, so checks made in it change the row's items directly.
        // Message 5 on cancel then recounts them.
        folderDialog.items = items;
        folderDialog.adapter = new FileListAdapter(this, items, new CacheClearClickListenerN(this));
        folderDialog.listView.setAdapter(folderDialog.adapter);
        folderDialog.titleText.setText(FOLDER_NAMES[row - 1]);
        folderDialog.iconView.setImageResource(FOLDER_ICONS[row - 1]);
        folderDialog.clearButton.setOnClickListener(new CacheClearDeleteClickListener(this));
        folderDialog.cancelButton.setOnClickListener(new CacheClearCancelClickListener(this));
        folderDialog.selectAllBox.setOnClickListener(new CacheClearClickListenerM(this));
        folderDialog.showSelected(items.size(), countChecked(items));
        folderDialog.show();
    }

    /**
     * Deletes the given folders in the progress dialog and, when system is set, then clears the
     * apps' caches; the callback reports the pass.
     */
    void startClear(List<CacheFileInfo> files, boolean system) {
        // Each pass gets new stats, so its count and total start at zero.
        stats = new CacheClearStats(this);
        callback.onStart();
        // The dialog takes the folders through app.pendingList, not through a parameter.
        app.pendingList = files;
        CacheClearDialog dialog = new CacheClearDialog(this, app, handler);
        // With no measured apps there is no app clear, because no message 2 could carry the final
        // count.
        if (system && cacheManager.appCount > 0) {
            dialog.cacheManager = cacheManager;
        }
        dialog.show();
        dialog.updateProgress(0, files.size());
    }
}
