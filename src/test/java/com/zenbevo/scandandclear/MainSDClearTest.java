package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MainSDClearTest {
    File root;
    SDApplication app;

    @Before
    public void setUp() {
        // Robolectric's external storage directory is the primary storage that the main screen
        // scans.
        root = Environment.getExternalStorageDirectory();
        app = (SDApplication) RuntimeEnvironment.getApplication();
    }

    static File file(File dir, String path, int size) throws Exception {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        return f;
    }

    /** Lets the running scan or clear thread end and the main screen show its messages. */
    static void finish(MainSDClear activity) throws Exception {
        // Joining first means everything the thread posted is queued before the looper is idled.
        // Calling this needs a scan or clear to have been started.
        activity.workThread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The standard junk: 2400 bytes in 5 files, plus a plain file and a folder left out of scans. */
    void makeJunk() throws Exception {
        file(root, "Android/data/com.example.game/cache/a.dat", 1000);
        file(root, "Android/data/com.example.game/cache/img/b.dat", 500);
        file(root, "logs/app.log", 200);
        file(root, "Download/x.tmp", 300);
        file(root, "Download/old.apk", 400);
        // A 0-byte file counts only when empty-file scanning is on; the auto scan below reports
        // none.
        file(root, "Download/empty.txt", 0);
        file(root, "DCIM/photo.jpg", 100);
        // These files are junk by name but sit in a folder listed in Save_Path, so scans must skip
        // them.
        file(root, "private/secret.log", 250);
        file(root, "private/cache.tmp", 50);
        // Save_Path holds the folders left out of scans, one per line. The second entry does not
        // exist and must not break the scan.
        app.prefs.edit().putString("Save_Path", root + "/private\n" + root + "/none").commit();
    }

    MainSDClear scanned() throws Exception {
        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        finish(activity);
        return activity;
    }

    @Test
    public void autoScanShowsJunkByCategoryAndSkipsNotScannedFolder() throws Exception {
        makeJunk();
        MainSDClear activity = scanned();
        // 1000 + 500 + 200 + 300 + 400 = 2400 bytes, and 2400 / 1024 = 2.34 KB. The app cache row
        // is 1500 / 1024 = 1.46 KB.
        assertEquals("2.34 KB", text(activity, R.id.txt_count_size));
        assertEquals("共 5 个文件", text(activity, R.id.txt_result_count));
        assertEquals("1.46 KB", text(activity, R.id.txt_app_cache));
        assertEquals("2", text(activity, R.id.txt_app_cache_count));
        assertEquals("200 B", text(activity, R.id.txt_log_size));
        assertEquals("300 B", text(activity, R.id.txt_tmp_size));
        assertEquals("400 B", text(activity, R.id.txt_app_apk));
        assertEquals("0", text(activity, R.id.txt_empty_file_count));
        assertEquals("扫描完成", text(activity, R.id.txt_scan_sd_state));
        assertTrue(activity.findViewById(R.id.btn_clear).isShown());
        // There are eleven categories. Index 7 holds logs, as the log file's position shows.
        assertEquals(11, app.categoryList.size());
        for (CacheFileInfo info : app.categoryList) {
            for (com.zenbevo.scandandclear.model.FileItem item : info.files) {
                assertFalse(item.path, item.path.contains("/private/"));
            }
        }
        assertEquals(new File(root, "logs/app.log"), app.categoryList.get(7).files.get(0).file);
    }

    @Test
    public void clearDeletesWhatWasFoundAndKeepsTheFreedSize() throws Exception {
        makeJunk();
        MainSDClear activity = scanned();
        activity.findViewById(R.id.btn_clear).performClick();
        finish(activity);
        for (String gone : new String[]{"Android/data/com.example.game/cache/a.dat",
                "Android/data/com.example.game/cache/img/b.dat", "logs/app.log", "Download/x.tmp", "Download/old.apk"}) {
            assertFalse(gone, new File(root, gone).exists());
        }
        // Only files go: the emptied cache folder, the empty file, the photo and the excluded
        // folder all stay.
        for (String kept : new String[]{"Android/data/com.example.game/cache", "Download/empty.txt", "DCIM/photo.jpg",
                "private/secret.log", "private/cache.tmp"}) {
            assertTrue(kept, new File(root, kept).exists());
        }
        // The freed 2400 bytes are kept both in memory and in the countClearSize preference, and
        // the current junk size drops to 0 B.
        assertEquals(2400, app.getTotalClearSize());
        assertEquals(2400, app.prefs.getLong("countClearSize", 0));
        assertEquals("累计清理 2.34 KB", text(activity, R.id.txt_count_clear_size_2));
        assertEquals("0 B", text(activity, R.id.txt_count_size));
        ToastDialog toast = (ToastDialog) ShadowDialog.getLatestDialog();
        assertEquals("已清理 5 个文件，释放 2.34 KB", toast.messageText.getText().toString());
    }

    /** A removable SD card with a log file on it; returns its root. */
    File sdCard() throws Exception {
        // This folder is a sibling of primary storage, registered as a removable volume under the
        // uuid that the grant URIs use below.
        File sd = new File(root.getParentFile(), "sdcard1");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "1234-5678", sd, "SD卡", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        // With Robolectric's 4096-byte blocks, 1000 blocks make 3.91 MB and 500 available make
        // 1.95 MB, the sizes the storage dialog shows.
        ShadowStatFs.registerStats(sd, 1000, 500, 500);
        file(sd, "Download/sd.log", 700);
        // This log sits on primary storage, to prove that scanning or clearing the card leaves
        // primary files alone.
        file(root, "logs/app.log", 200);
        // No auto scan, so the only scan is the one the storage choice starts.
        app.settings.autoScan = false;
        return sd;
    }

    MainSDClear chooseSdCard(File sd) throws Exception {
        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        activity.findViewById(R.id.main_sd_info).performClick();
        SdInfoDialog dialog = (SdInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(sd.getPath(), dialog.sdTwoPathText.getText().toString());
        assertEquals("可用 1.95MB / 共 3.91MB", dialog.sdTwoSizeText.getText().toString());
        // Primary storage is chosen at first. Clicking the second row switches to the card and
        // scans it.
        assertTrue(dialog.sdOneRadio.isChecked());
        dialog.sdTwoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finish(activity);
        return activity;
    }

    @Test
    public void storageChoiceScansTheSdCard() throws Exception {
        File sd = sdCard();
        MainSDClear activity = chooseSdCard(sd);
        assertEquals(sd.getPath(), text(activity, R.id.txt_sd));
        assertEquals("700 B", text(activity, R.id.txt_log_size));
        assertEquals(new File(sd, "Download/sd.log"), app.categoryList.get(7).files.get(0).file);
    }

    @Test
    public void sdCardClearWaitsForTheUsersGrant() throws Exception {
        File sd = sdCard();
        MainSDClear activity = chooseSdCard(sd);
        activity.findViewById(R.id.btn_clear).performClick();
        ToastDialog toast = (ToastDialog) ShadowDialog.getLatestDialog();
        // Without a document-tree grant for the card, clearing only shows this message and deletes
        // nothing.
        assertEquals("SD卡未授权，无法删除SD卡上的文件", toast.messageText.getText().toString());
        assertTrue(new File(sd, "Download/sd.log").exists());

        toast.findViewById(R.id.btnEnforcementDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // A grant for a folder inside the card, not its root, is not enough, so the file must
        // survive the next clear.
        Intent notRoot = new Intent().setData(DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents", "1234-5678:Download"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, notRoot);
        activity.findViewById(R.id.btn_clear).performClick();
        assertTrue(new File(sd, "Download/sd.log").exists());

        // A grant on the card's root (uuid followed by a bare colon) is accepted.
        Intent tree = new Intent().setData(DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents", "1234-5678:"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, tree);
        assertEquals("SD卡授权成功", ((ToastDialog) ShadowDialog.getLatestDialog()).messageText.getText().toString());
        activity.findViewById(R.id.btn_clear).performClick();
        finish(activity);
        assertFalse(new File(sd, "Download/sd.log").exists());
        // Clearing the card leaves primary storage's log in place.
        assertTrue(new File(root, "logs/app.log").exists());
    }

    @Test
    public void popupMenuOpensSettingsAndLeaves() {
        app.settings.autoScan = false;
        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        activity.findViewById(R.id.btn_more).performClick();
        // The same popup instance is shown again by the second click on the more button below.
        SdPopupWindow popup = MainSDClear.menuPopupOf(activity);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_more).performClick();
        popup.getContentView().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoriesFollowFoldersAndSizes() throws Exception {
        // This is a package flagged as system. Its cache goes to the system cache row, so the app
        // cache count stays at 0.
        PackageInfo system = new PackageInfo();
        system.packageName = "com.android.browser";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(system);
        file(root, "Android/data/com.android.browser/cache/c", 10);
        file(root, "tencent/MobileQQ/diskcache/q", 20);
        file(root, "tencent/MicroMsg/CDNTemp/w", 30);
        file(root, "sina/weibo/cache/b", 40);
        file(root, "DCIM/.thumbnails/t.jpg", 50);
        new File(root, "Movies").mkdirs();
        // setLength makes a 2 MB file without writing a 2 MB buffer.
        RandomAccessFile film = new RandomAccessFile(new File(root, "Movies/film.mp4"), "rw");
        film.setLength(2 * 1024 * 1024);
        film.close();
        file(root, "Movies/clip.mp4", 1024 * 1024);
        // With the limit at 1, the 2 MB film counts as large and the clip of exactly 1 MB does
        // not.
        app.setLargeFileSize(1);
        MainSDClear activity = scanned();
        assertEquals("10 B", text(activity, R.id.txt_sys_cache_size));
        assertEquals("0", text(activity, R.id.txt_app_cache_count));
        assertEquals("20 B", text(activity, R.id.txt_qq_cache_size));
        assertEquals("30 B", text(activity, R.id.txt_wx_cache_size));
        assertEquals("40 B", text(activity, R.id.txt_wb_cache_size));
        assertEquals("50 B", text(activity, R.id.txt_thumbnail_size));
        assertEquals("1", text(activity, R.id.txt_big_file_count));
        assertEquals("2 MB", text(activity, R.id.txt_big_file));

        activity.findViewById(R.id.btn_clear).performClick();
        finish(activity);
        // Clearing removes junk but keeps large files, so the film's 2 MB remains as the shown
        // size.
        assertTrue("big files are not cleared unasked", new File(root, "Movies/film.mp4").exists());
        assertFalse(new File(root, "DCIM/.thumbnails/t.jpg").exists());
        assertEquals("2 MB", text(activity, R.id.txt_count_size));
    }

    @Test
    public void emptyAndHiddenFilesFollowTheSettings() throws Exception {
        file(root, "a/empty.txt", 0);
        file(root, "a/.hidden.log", 5);
        file(root, ".secret/x.log", 7);
        file(root, "a/seen.log", 9);
        // With hidden files off, both the dot file and everything inside the dot folder are
        // skipped, leaving only seen.log.
        app.settings.showHideFile = false;
        MainSDClear activity = scanned();
        assertEquals("1", text(activity, R.id.txt_log_count));
        assertEquals("0", text(activity, R.id.txt_empty_file_count));

        // The settings are changed on the running application, and the rescan from the same screen
        // must pick them up.
        app.settings.showHideFile = true;
        app.settings.scanEmptyFile = true;
        activity.findViewById(R.id.btn_scan).performClick();
        finish(activity);
        // 5 + 7 + 9 = 21 B over three logs. Adding the empty file makes four files in all.
        assertEquals("3", text(activity, R.id.txt_log_count));
        assertEquals("21 B", text(activity, R.id.txt_log_size));
        assertEquals("1", text(activity, R.id.txt_empty_file_count));
        assertEquals("共 4 个文件", text(activity, R.id.txt_result_count));
    }

    @Test
    public void stoppedScanShowsWhatItFoundSoFar() throws Exception {
        file(root, "a/1.log", 1);
        file(root, "b.log", 2);
        file(root, "c.log", 3);
        app.settings.autoScan = false;
        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        // Holding the main queue's lock keeps the scan thread at its first progress message.
        synchronized (Looper.getMainLooper().getQueue()) {
            activity.findViewById(R.id.btn_scan).performClick();
            assertTrue(activity.findViewById(R.id.btn_stop_scan).isShown());
            activity.findViewById(R.id.btn_stop_scan).performClick();
        }
        finish(activity);
        assertEquals("扫描已停止", text(activity, R.id.txt_scan_sd_state));
        // The scan stopped before any result was posted, so no file was counted.
        assertEquals("0", text(activity, R.id.txt_log_count));
        assertTrue(activity.findViewById(R.id.btn_scan).isShown());
        assertFalse(activity.findViewById(R.id.btn_stop_scan).isShown());
    }
}
