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

/**
 * Robolectric tests of FileInfoMainActivity. Every file is written under the emulated external
 * storage root, and each screen is reached the way a user would reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class FileInfoMainActivityTest {
    private SDApplication app;
    private File root;
    /**
     * JUnit makes a new instance for each test, so this starts null in every test. It is then
     * shared by every openCategory call within that test.
     */
    private MainSDClear main;

    @Before
    public void setUp() {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Writes the given number of zero bytes, creating missing parent folders first. The contents
     * don't matter, only the size.
     */
    private File file(String path, int bytes) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    /** Opens a category from its main-screen row, the app started and its scan ended first. */
    private FileInfoMainActivity openCategory(int rowId) throws Exception {
        // The main screen is built only once per test, so a later category opens from the same
        // finished scan. That lets a test delete files between the scan and the list.
        if (main == null) {
            main = Robolectric.buildActivity(MainSDClear.class).setup().get();
            // The scan's results reach the screen through posts to the main looper. So the thread
            // is joined first, then the looper is run, before any row is clicked.
            main.workThread.join();
            shadowOf(getMainLooper()).idle();
        }
        main.findViewById(rowId).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private FileInfoMainActivity open(Intent intent) throws Exception {
        FileInfoMainActivity activity = Robolectric.buildActivity(FileInfoMainActivity.class, intent).setup().get();
        activity.scanThread.join();
        shadowOf(getMainLooper()).idle();
        // Folder sizes are counted in the background. This waits at most 500 × 10 ms = 5 s for
        // countingCount to reach 0, then returns either way and lets the assertions decide.
        for (int i = 0; i < 500 && activity.countingCount > 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Looks rows up by file name, not position, because sorting moves them. Each call builds a
     * fresh view with no view to recycle.
     */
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
        // Clicks with the position held in the row's holder, so the activity sees the same index
        // the adapter used.
        int position = ((ItemViewHolder) row.getTag()).position;
        activity.listView.performItemClick(row, position, position);
    }

    @Test
    public void categoryFilesAreListedWithTheirSizesAndSorted() throws Exception {
        file("logs/a.log", 1500);
        file("logs/b.log", 10);
        FileInfoMainActivity activity = openCategory(R.id.btn_log);

        assertEquals("日志文件", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(2, activity.listView.getCount());
        // 1500 / 1024 = 1.4648, shown to two decimals. Anything under 1024 stays in bytes.
        assertEquals("1.46 KB", text(row(activity, "a.log"), R.id.txtFileSize));
        assertEquals("10 B", text(row(activity, "b.log"), R.id.txtFileSize));
        assertEquals("共 2 项", ((TextView) activity.findViewById(R.id.directoryAttribute)).getText().toString());
        // The total is 1510 B: 1510 / 1024 = 1.4746, shown as 1.47 KB.
        assertEquals("1.47 KB", ((TextView) activity.findViewById(R.id.directorySize)).getText().toString());

        activity.findViewById(R.id.btn_toolbar_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSort_size_ascending).performClick();
        assertEquals("b.log", ((FileItem) activity.adapter.getItem(0)).file.getName());
        activity.findViewById(R.id.btn_toolbar_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSort_size_descending).performClick();
        assertEquals("a.log", ((FileItem) activity.adapter.getItem(0)).file.getName());
    }

    @Test
    public void aFolderRowOpensTheFolderAndItsFoldersSizesAreCounted() throws Exception {
        file("tencent/MobileQQ/diskcache/img/1.jpg", 2000);
        file("tencent/MobileQQ/diskcache/img/deep/2.jpg", 48);
        file("tencent/MobileQQ/diskcache/top.dat", 100);
        FileInfoMainActivity list = openCategory(R.id.btn_qq_cache);

        clickRow(list, "diskcache");
        FileInfoMainActivity folder = open(shadowOf(list).getNextStartedActivity());
        assertEquals("diskcache", ((TextView) folder.findViewById(R.id.txt_title)).getText().toString());
        // img holds 2000 + 48 = 2048 B, so files in nested folders count towards its size.
        assertEquals("2 KB", text(row(folder, "img"), R.id.txtFileSize));
        assertEquals("100 B", text(row(folder, "top.dat"), R.id.txtFileSize));
        // 2148 / 1024 = 2.098. It shows as 2.1 KB, with no trailing zero.
        assertEquals("2.1 KB", ((TextView) folder.findViewById(R.id.directorySize)).getText().toString());
        assertEquals(View.GONE, folder.findViewById(R.id.btnStopCountDirectorySize).getVisibility());
    }

    @Test
    public void checkedFilesAreDeletedFromStorage() throws Exception {
        File a = file("Download/a.tmp", 300);
        File b = file("Download/b.tmp", 200);
        File c = file("Download/c.tmp", 100);
        FileInfoMainActivity activity = openCategory(R.id.btn_tmp);
        // Read before deleting, so the test can check the total grows by exactly 300 + 100 = 400.
        long cleared = app.getTotalClearSize();

        row(activity, "a.tmp").findViewById(R.id.checkBox).performClick();
        row(activity, "c.tmp").findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.btn_toolbar_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // Deletion finishes off the main thread. This polls up to 5 s until only one row is left.
        for (int i = 0; i < 500 && activity.fileList.size() > 1; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertEquals(1, activity.listView.getCount());
        assertEquals(1, activity.category.files.size());
        // The category drops what was deleted: 600 − 400 = 200.
        assertEquals(200, activity.category.size);
        assertEquals(cleared + 400, app.getTotalClearSize());
        assertEquals("已删除 2 个文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupOpensSharesAndSearchesTheWebForTheFile() throws Exception {
        File apk = file("Download/game.apk", 5);
        FileInfoMainActivity activity = openCategory(R.id.btn_app_apk);

        clickRow(activity, "game.apk");
        assertTrue(activity.popupWindow.isShowing());
        activity.popupWindow.getContentView().findViewById(R.id.btn_1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(apk), view.getData());
        assertEquals("application/vnd.android.package-archive", view.getType());
        assertFalse(activity.popupWindow.isShowing());

        clickRow(activity, "game.apk");
        activity.popupWindow.getContentView().findViewById(R.id.btn_2).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(apk), send.getParcelableExtra(Intent.EXTRA_STREAM));

        clickRow(activity, "game.apk");
        activity.popupWindow.getContentView().findViewById(R.id.btnBaiduSearch).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("game.apk", web.getStringExtra("query"));

        // Its folder joins the regular clear, which stores it.
        clickRow(activity, "game.apk");
        activity.popupWindow.getContentView().findViewById(R.id.btnRegularClear).performClick();
        Intent regular = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(RegularClearActivity.class, regular).setup();
        assertEquals(apk.getParent(), ((SDApplication) activity.getApplication()).junkManager.regularFolders.get(0).getPath());
    }

    @Test
    public void emptyFoldersAndVanishedFiles() throws Exception {
        File gone = file("logs/gone.log", 10);
        File later = file("logs/later.log", 10);
        file("tencent/MobileQQ/thumb/a.jpg", 10);
        new File(root, "tencent/MobileQQ/thumb/empty").mkdirs();
        FileInfoMainActivity qq = openCategory(R.id.btn_qq_cache);
        // Deleted after the main scan but before the log category opens, so the list must leave it
        // out.
        gone.delete();

        FileInfoMainActivity logs = openCategory(R.id.btn_log);
        assertEquals(1, logs.listView.getCount());
        // Deleted once it is already listed. Opening it must then start nothing and only show a
        // toast.
        later.delete();
        clickRow(logs, "later.log");
        logs.popupWindow.getContentView().findViewById(R.id.btn_1).performClick();
        assertNull(shadowOf(logs).getNextStartedActivity());
        assertEquals("文件不存在，可能已被删除", ShadowToast.getTextOfLatestToast());

        clickRow(qq, "thumb");
        FileInfoMainActivity thumb = open(shadowOf(qq).getNextStartedActivity());
        // A folder with nothing in it counts as 0 B.
        assertEquals("0 B", text(row(thumb, "empty"), R.id.txtFileSize));
        clickRow(thumb, "empty");
        FileInfoMainActivity empty = open(shadowOf(thumb).getNextStartedActivity());
        assertEquals(0, empty.listView.getCount());
        assertEquals("空文件夹", ((TextView) empty.findViewById(R.id.directoryAttribute)).getText().toString());
        assertEquals("0 B", ((TextView) empty.findViewById(R.id.directorySize)).getText().toString());
    }
}
