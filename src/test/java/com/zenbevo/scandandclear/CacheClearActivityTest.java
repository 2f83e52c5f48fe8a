package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ApplicationPackageManager;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CacheClearActivityTest.ClearingPackageManager.class)
public class CacheClearActivityTest {
    /**
     * Static so the shadow, which Robolectric creates itself, can reach the stats the test
     * installed.
     */
    static final List<PackageStats> STATS = new ArrayList<PackageStats>();

    /**
     * The system side of freeStorageAndNotify: every app's cache is emptied, then the observer told.
     */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ClearingPackageManager extends ShadowApplicationPackageManager {
        @Implementation
        protected void freeStorageAndNotify(long size, IPackageDataObserver observer) {
            // Zeroes the very PackageStats the tests installed, so a later read finds no cache.
            for (PackageStats stats : STATS) {
                stats.cacheSize = 0;
                stats.externalCacheSize = 0;
            }
            try {
                // Reports success for everything, with a null package name.
                observer.onRemoveCompleted(null, true);
            } catch (RemoteException e) {
                // Rethrown as an assertion so the test fails.
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void setUp() {
        // The list is static, so stats from the previous test must be dropped.
        STATS.clear();
    }

    @Test
    public void listsEachAppWithItsCacheAndTheTotal() {
        // 1000 + 24 bytes makes 1KB; the map has 3145728 bytes, 3MB; the clock has none.
        install("com.example.news", "新闻", 1000, 24);
        install("com.example.map", "地图", 3 * 1024 * 1024, 0);
        install("com.example.clock", "时钟", 0, 0);
        CacheClearActivity activity = open();

        // Neither the clock nor this app itself has a cache: no row.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.layout_Main);
        // A sorted set, so the order of rows on screen does not matter.
        TreeSet<String> rows = new TreeSet<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.txt_name) + " " + text(list.getChildAt(i), R.id.txt_size));
        }
        assertEquals("[地图 3MB, 新闻 1KB]", rows.toString());
        // Only the two apps with a cache are counted.
        assertEquals("2", text(activity, R.id.txt_sys_cache_count));
        // Exact bytes: 3145728 + 1024 = 3146752.
        assertEquals(3 * 1024 * 1024 + 1024, activity.cacheManager.totalCacheSize);
        // Shown rounded down to 3MB, though the total is 1KB more.
        assertEquals("3MB", text(activity, R.id.txt_count_size));
        assertEquals("扫描完成", text(activity, R.id.txt_progress));
    }

    @Test
    public void clearAllReportsTheFreedSize() throws Exception {
        install("com.example.news", "新闻", 1000, 24);
        install("com.example.map", "地图", 2048, 0);
        CacheClearActivity activity = open();
        // 1024 + 2048 = 3072 bytes, shown as 3KB.
        assertEquals("已选 3KB", text(activity, R.id.txt_checked_cache_size));

        activity.findViewById(R.id.btn_clear).performClick();
        // Waits for the delete dialog to close before checking.
        settle(ShadowDialog.getLatestDialog());

        assertEquals("已清理 2 项，释放 3KB", text(activity, R.id.txt_zq_clear_size));
        // The same 3072 bytes are counted for the session.
        assertEquals(3072, activity.app.getSessionClearSize());
        // The shadow zeroed every cache, so no row is left.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_Main)).getChildCount());
        assertEquals("0B", text(activity, R.id.txt_sys_cache_size));
    }

    @Test
    public void storageDialogDeletesExactlyTheCheckedFolders() throws Exception {
        File a = folder("a", 100);
        File b = folder("b", 200);
        File c = folder("c", 300);
        CacheClearActivity activity = open();
        // Each folder under tencent/MicroMsg counts once.
        assertEquals("3", text(activity, R.id.txt_wx_cache_count));

        activity.findViewById(R.id.btn_wx_cache).performClick();
        CacheClearFolderDialog list = (CacheClearFolderDialog) ShadowDialog.getLatestDialog();
        check(list, a);
        check(list, c);
        // 2 checked of the 3 listed.
        assertEquals("清理 (2/3)", list.clearButton.getText().toString());
        list.clearButton.performClick();
        settle(ShadowDialog.getLatestDialog());

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        // 100 + 300 = 400 bytes from the two checked folders.
        assertEquals("已清理 2 项，释放 400B", text(activity, R.id.txt_zq_clear_size));
        // Only the unchecked folder remains.
        assertEquals("1", text(activity, R.id.txt_wx_cache_count));
    }

    @Test
    public void selectAllCountsAndStopLeavesTheRest() throws Exception {
        File[] dirs = {folder("a", 100), folder("b", 100), folder("c", 100)};
        CacheClearActivity activity = open();
        activity.findViewById(R.id.btn_wx_cache).performClick();
        CacheClearFolderDialog list = (CacheClearFolderDialog) ShadowDialog.getLatestDialog();
        assertEquals("清理 (0/3)", list.clearButton.getText().toString());
        // Disabled while nothing is checked.
        assertFalse(list.clearButton.isEnabled());
        list.selectAllBox.performClick();
        assertEquals("清理 (3/3)", list.clearButton.getText().toString());
        // Unticking one folder also clears the select-all box.
        check(list, dirs[1]);
        assertEquals("清理 (2/3)", list.clearButton.getText().toString());
        assertFalse(list.selectAllBox.isChecked());
        list.selectAllBox.performClick();
        assertEquals("清理 (3/3)", list.clearButton.getText().toString());

        // Stop once the first folder is gone: the next never starts.
        list.clearButton.performClick();
        CacheClearDialog deleting = (CacheClearDialog) ShadowDialog.getLatestDialog();
        // Index 0 is the first folder to be deleted.
        File first = new File(activity.app.pendingList.get(0).path);
        // Polls up to 5 s (500 x 10 ms) for the first folder to go.
        for (int i = 0; i < 500 && first.exists(); i++) {
            Thread.sleep(10);
        }
        deleting.stopButton.performClick();
        settle(deleting);

        int left = 0;
        for (File dir : dirs) {
            left += dir.exists() ? 1 : 0;
        }
        assertFalse(first.exists());
        // Stopped after the first, so two folders remain.
        assertEquals(2, left);
        // Only the first folder's 100 bytes count.
        assertEquals("已清理 1 项，释放 100B", text(activity, R.id.txt_zq_clear_size));
    }

    private void install(String pkg, String label, long cache, long external) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageStats stats = new PackageStats(pkg);
        stats.cacheSize = cache;
        stats.externalCacheSize = external;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(info, stats);
        STATS.add(stats);
    }

    /**
     * Turns off the main screen's auto scan first, so only the cache screen's scan runs.
     */
    private CacheClearActivity open() {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_app_cache).performClick();
        // Built from the intent the main screen started, as the system would do.
        CacheClearActivity activity = Robolectric
                .buildActivity(CacheClearActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs what the scan posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each folder holds one cache.dat of the given size.
     */
    private File folder(String name, int bytes) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/" + name);
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "cache.dat"));
        out.write(new byte[bytes]);
        out.close();
        return dir;
    }

    private void check(CacheClearFolderDialog list, File dir) {
        // Rows are built fresh from the adapter and matched by folder name; the checkbox click
        // updates the dialog.
        for (int i = 0; i < list.adapter.getCount(); i++) {
            View row = list.adapter.getView(i, null, list.listView);
            if (text(row, R.id.txt_name).equals(dir.getName())) {
                row.findViewById(R.id.checkBox).performClick();
            }
        }
    }

    /**
     * Lets the delete dialog's threads and the main looper finish.
     */
    private void settle(Dialog dialog) throws InterruptedException {
        // Up to 5 s: deletion runs on other threads and reports through the looper, so idle and
        // wait while the dialog shows.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs what was posted as the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
