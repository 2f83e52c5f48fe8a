package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.zenbevo.scandandclear.receiver.RegularClearServiceTest;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Robolectric tests of the regular-clear screen, run against real files under the emulated
 * external storage root.
 */
@RunWith(RobolectricTestRunner.class)
public class RegularClearActivityTest {
    SDApplication app;
    File dir;
    File other;

    @Before
    public void setUp() throws Exception {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        // Auto scan is off, so building the main screen starts no scan alongside the actions under
        // test.
        app.settings.autoScan = false;
        File root = Environment.getExternalStorageDirectory();
        dir = new File(root, "regular/cache");
        other = new File(root, "regular/temp");
        new File(dir, "sub").mkdirs();
        other.mkdirs();
        // The cache folder holds 100 + 50 = 150 B, part of it in a subfolder; the temp folder
        // holds 10 B. Later size and count checks depend on these numbers.
        RegularClearServiceTest.write(new File(dir, "a.log"), 100);
        RegularClearServiceTest.write(new File(dir, "sub/b.tmp"), 50);
        RegularClearServiceTest.write(new File(other, "c.tmp"), 10);
    }

    /** Opens the screen from the main screen's button. */
    RegularClearActivity open() {
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_regular_clear).performClick();
        // The screen is built from the intent the main screen actually started, so whatever that
        // intent carries reaches the activity.
        return Robolectric.buildActivity(RegularClearActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    static String text(RegularClearActivity activity, int row, int id) {
        // Runs pending main-thread work first, so the row reflects the latest adapter update.
        shadowOf(getMainLooper()).idle();
        return ((TextView) activity.fileListView.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Adds a folder through the picker: down the named folders from the storage root, then OK. */
    static void pick(RegularClearActivity activity, String... names) {
        activity.findViewById(R.id.btn_toolbar_add_regular_clear).performClick();
        FolderPickerDialog picker = (FolderPickerDialog) ShadowDialog.getLatestDialog();
        for (String name : names) {
            // Each click opens that folder, so the names go one level down per step. Each name
            // must be listed in the current folder, because indexOf gives -1 otherwise.
            int position = picker.folders.indexOf(new File(picker.selectedFolder, name));
            picker.folderListView.performItemClick(null, position, position);
        }
        picker.findViewById(R.id.btn_sure).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void longPress(RegularClearActivity activity, int row) {
        activity.fileListView.getOnItemLongClickListener().onItemLongClick(activity.fileListView,
                activity.fileListView.getChildAt(row), row, row);
    }

    void clear(RegularClearActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        // The progress dialog must already be the latest dialog straight after the click, before
        // the worker ends.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ClearProgressDialog);
        // The wait is capped at 5 s, so a clear that hangs fails the checks below instead of
        // hanging the run.
        activity.workerThread.join(5000);
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addedFolderIsStoredAndListedOnceAndCanBeRemoved() {
        RegularClearActivity activity = open();
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        // Choosing the same folder twice keeps one row.
        pick(activity, "regular", "cache");
        // A second pick of the same path must not add a second entry.
        pick(activity, "regular", "cache");

        assertEquals(1, app.junkManager.regularFolders.size());
        assertEquals(dir.getPath(), app.junkManager.regularFolders.get(0).getPath());
        assertEquals(1, activity.fileListView.getCount());
        assertEquals("cache", text(activity, 0, R.id.fileName));
        // The path is shown relative to the storage root.
        assertEquals("/regular/cache", text(activity, 0, R.id.filePath));
        // A folder that has never been cleared shows "-" as its last clear time.
        assertEquals("上次清理：-", text(activity, 0, R.id.fileLastModified));
        // 150 B is 100 + 50, so the size includes the subfolder.
        assertEquals("150 B", text(activity, 0, R.id.fileSize));
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        longPress(activity, 0);
        assertEquals(View.VISIBLE, activity.buttonPanel.getVisibility());
        activity.findViewById(R.id.btn_toolbar_rm_regular_clear).performClick();
        // Reloading from storage shows the removal was saved, not only dropped from memory.
        app.junkManager.loadRegularFolders();
        assertTrue(app.junkManager.regularFolders.isEmpty());
        assertEquals(0, activity.fileListView.getCount());
        assertEquals(View.GONE, activity.buttonPanel.getVisibility());
        // Removing the entry leaves the folder's files on disk.
        assertTrue(new File(dir, "a.log").exists());
    }

    @Test
    public void clearNowEmptiesTheFoldersAndUpdatesTheirRows() throws Exception {
        app.junkManager.addRegularFolder(dir.getPath());
        RegularClearActivity activity = open();
        assertEquals("清理了 0 个文件，共 0 B", text(activity, 0, R.id.txtCountFile));
        clear(activity, R.id.btn_clear_all);

        assertTrue(dir.isDirectory());
        // Everything inside is deleted, the subfolder included, but the folder itself stays.
        assertEquals(0, dir.list().length);
        assertEquals("清理了 2 个文件，共 150 B", text(activity, 0, R.id.txtCountFile));
        assertEquals("0 B", text(activity, 0, R.id.fileSize));
        assertFalse(text(activity, 0, R.id.fileLastModified).endsWith("-"));
        app.junkManager.loadRegularFolders();
        // The count is read back after a reload, so it was stored with the folder.
        assertEquals(2, app.junkManager.regularFolders.get(0).getLastClearCount());
        assertEquals("清理完成，释放了 150 B", activity.sizeText.getText().toString());
        // The running total starts at 0 in a fresh app, so one clear of 150 B gives 150.
        assertEquals(150, app.getTotalClearSize());
    }

    @Test
    public void clearInSelectionModeTakesOnlyTheCheckedFolders() throws Exception {
        app.junkManager.addRegularFolder(dir.getPath());
        app.junkManager.addRegularFolder(other.getPath());
        RegularClearActivity activity = open();
        // Rows are sorted by path: cache, then temp. Select temp and clear it.
        assertEquals("temp", text(activity, 1, R.id.fileName));
        // The long press enters selection mode with the temp row checked.
        longPress(activity, 1);
        clear(activity, R.id.btnRegularClear);

        assertEquals(0, other.list().length);
        // The unchecked folder's files stay, and so does its row count of 0.
        assertTrue(new File(dir, "sub/b.tmp").exists());
        assertEquals("清理了 0 个文件，共 0 B", text(activity, 0, R.id.txtCountFile));
        assertEquals("清理了 1 个文件，共 10 B", text(activity, 1, R.id.txtCountFile));
        assertEquals(View.VISIBLE, activity.footerPanel.getVisibility());
    }
}
