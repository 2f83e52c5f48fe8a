package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FileInfoMainActivityTest {
    private SDApplication app;
    private File root;

    @Before
    public void setUp() {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        app.settings.autoScan = false;
        app.categoryList = new ArrayList<CacheFileInfo>();
        root = Environment.getExternalStorageDirectory();
    }

    private File file(String path, int bytes) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    /** A category as the main scan leaves it: one entry per file or folder, with its size. */
    private CacheFileInfo category(String key, File... files) {
        CacheFileInfo info = new CacheFileInfo(key, key, null);
        for (File f : files) {
            FileItem item = new FileItem();
            item.file = f;
            item.path = f.getPath();
            item.size = f.length();
            item.fileCount = 1;
            info.files.add(item);
            info.size += item.size;
        }
        app.categoryList.add(info);
        return info;
    }

    /** Opens the category from its main-screen row, as the user does, and waits for the list. */
    private FileInfoMainActivity openCategory(int rowId) throws Exception {
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(rowId).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private FileInfoMainActivity open(Intent intent) throws Exception {
        FileInfoMainActivity activity = Robolectric.buildActivity(FileInfoMainActivity.class, intent).setup().get();
        activity.scanThread.join();
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 500 && activity.countingCount > 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    private View row(FileInfoMainActivity activity, String name) {
        for (int i = 0; i < activity.fileList.size(); i++) {
            if (activity.fileList.get(i).file.getName().equals(name)) {
                return activity.adapter.getView(i, null, activity.listView);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void clickRow(FileInfoMainActivity activity, String name) {
        View row = row(activity, name);
        int position = ((ItemViewHolder) row.getTag()).position;
        activity.listView.performItemClick(row, position, position);
    }

    @Test
    public void categoryFilesAreListedWithTheirSizes() throws Exception {
        category("log", file("logs/a.log", 1500), file("logs/b.log", 10));
        FileInfoMainActivity activity = openCategory(R.id.btn_log);

        assertEquals("log", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(2, activity.listView.getCount());
        assertEquals("1.46 KB", text(row(activity, "a.log"), R.id.txtFileSize));
        assertEquals("10 B", text(row(activity, "b.log"), R.id.txtFileSize));
        assertEquals("共 2 项", ((TextView) activity.findViewById(R.id.directoryAttribute)).getText().toString());
        assertEquals("1.47 KB", ((TextView) activity.findViewById(R.id.directorySize)).getText().toString());
    }

    @Test
    public void aFolderRowOpensTheFolderAndItsFoldersSizesAreCounted() throws Exception {
        file("QQ/cache/img/1.jpg", 2000);
        file("QQ/cache/img/deep/2.jpg", 48);
        file("QQ/cache/top.dat", 100);
        category("qq_cache", new File(root, "QQ/cache"));
        FileInfoMainActivity list = openCategory(R.id.btn_qq_cache);

        clickRow(list, "cache");
        FileInfoMainActivity folder = open(shadowOf(list).getNextStartedActivity());
        assertEquals("cache", ((TextView) folder.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("2 KB", text(row(folder, "img"), R.id.txtFileSize));
        assertEquals("100 B", text(row(folder, "top.dat"), R.id.txtFileSize));
        assertEquals("2.1 KB", ((TextView) folder.findViewById(R.id.directorySize)).getText().toString());
        assertEquals(View.GONE, folder.findViewById(R.id.btnStopCountDirectorySize).getVisibility());
    }

    @Test
    public void checkedFilesAreDeletedFromStorage() throws Exception {
        File a = file("tmp/a.tmp", 300);
        File b = file("tmp/b.tmp", 200);
        File c = file("tmp/c.tmp", 100);
        CacheFileInfo tmp = category("tmp", a, b, c);
        long cleared = app.getTotalClearSize();
        FileInfoMainActivity activity = openCategory(R.id.btn_tmp);

        row(activity, "a.tmp").findViewById(R.id.checkBox).performClick();
        row(activity, "c.tmp").findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.btn_toolbar_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        for (int i = 0; i < 500 && activity.fileList.size() > 1; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertEquals(1, activity.listView.getCount());
        assertEquals(1, tmp.files.size());
        assertEquals(200, tmp.size);
        assertEquals(cleared + 400, app.getTotalClearSize());
        assertEquals("已删除 2 个文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupOpensSharesAndSearchesTheWebForTheFile() throws Exception {
        File report = file("docs/report.txt", 5);
        category("big_file", report);
        FileInfoMainActivity activity = openCategory(R.id.btn_big_file);

        clickRow(activity, "report.txt");
        assertTrue(activity.popupWindow.isShowing());
        activity.popupWindow.getContentView().findViewById(R.id.btn_1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(report), view.getData());
        assertEquals("text/plain", view.getType());
        assertFalse(activity.popupWindow.isShowing());

        clickRow(activity, "report.txt");
        activity.popupWindow.getContentView().findViewById(R.id.btn_2).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(report), send.getParcelableExtra(Intent.EXTRA_STREAM));

        clickRow(activity, "report.txt");
        activity.popupWindow.getContentView().findViewById(R.id.btnBaiduSearch).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("report.txt", web.getStringExtra("query"));
    }

    @Test
    public void emptyFolderAndVanishedFiles() throws Exception {
        new File(root, "QQ/empty").mkdirs();
        File gone = file("logs/gone.log", 10);
        File later = file("logs/later.log", 10);
        category("log", gone, later);
        category("qq_cache", new File(root, "QQ/empty"));
        gone.delete();

        FileInfoMainActivity logs = openCategory(R.id.btn_log);
        assertEquals(1, logs.listView.getCount());
        later.delete();
        clickRow(logs, "later.log");
        logs.popupWindow.getContentView().findViewById(R.id.btn_1).performClick();
        assertNull(shadowOf(logs).getNextStartedActivity());
        assertEquals("文件不存在，可能已被删除", ShadowToast.getTextOfLatestToast());

        FileInfoMainActivity qq = openCategory(R.id.btn_qq_cache);
        clickRow(qq, "empty");
        FileInfoMainActivity empty = open(shadowOf(qq).getNextStartedActivity());
        assertEquals(0, empty.listView.getCount());
        assertEquals("空文件夹", ((TextView) empty.findViewById(R.id.directoryAttribute)).getText().toString());
        assertEquals("0 B", ((TextView) empty.findViewById(R.id.directorySize)).getText().toString());
    }
}
