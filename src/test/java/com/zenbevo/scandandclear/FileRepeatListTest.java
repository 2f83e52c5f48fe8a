package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.FileScanner;
import com.zenbevo.scandandclear.model.FolderItem;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Robolectric tests of the duplicate-file screen, run on real files under the emulated storage
 * root.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRepeatListTest {
    File root;
    SDApplication app;
    File[] photos;
    File[] videos;

    @Before
    public void setUp() throws Exception {
        root = Environment.getExternalStorageDirectory();
        app = (SDApplication) RuntimeEnvironment.getApplication();
        // No automatic scan on the main screen, so the only scan is the one each test starts.
        app.settings.autoScan = false;
        // Two groups (300 bytes twice, 500 bytes three times) and same-size files that differ.
        photos = new File[]{file("DCIM/a.jpg", 300, 1), file("Download/a copy.jpg", 300, 1)};
        videos = new File[]{file("v.bin", 500, 2), file("Movies/v.bin", 500, 2), file("Movies/old/w.bin", 500, 2)};
        file("DCIM/b.jpg", 300, 3);
        file("Movies/x.bin", 500, 4);
    }

    /**
     * Writes size copies of one byte value, so files with equal size and fill have identical
     * content.
     */
    File file(String path, int size, int fill) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) fill);
        FileOutputStream out = new FileOutputStream(f);
        out.write(bytes);
        out.close();
        return f;
    }

    /** From the main screen's duplicate-files button to the scanned list. */
    FileRepeatListActivity scanned() throws Exception {
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_repeat_file).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FileRepeatListActivity activity = Robolectric.buildActivity(FileRepeatListActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnStartScan).performClick();
        activity.scanThread.join();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Lets a regrouping end and the list show it. */
    static void settle(FileRepeatListActivity activity) throws Exception {
        shadowOf(getMainLooper()).idle();
        if (activity.regroupThread != null) {
            activity.regroupThread.join();
        }
        shadowOf(getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The group of files of that size. */
    static FolderItem group(FileRepeatListActivity activity, long size) {
        for (FolderItem group : activity.groups) {
            if (group.files.get(0).size == size) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void findsTheGroupsOfIdenticalFiles() throws Exception {
        FileRepeatListActivity activity = scanned();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutFileRepeatMainPage).getVisibility());
        // Each group frees all but one copy: 300 + 2 × 500 = 1300 B, and 1300 / 1024 = 1.27 KB.
        assertEquals("2 组重复文件，可释放 1.27 KB", text(activity.getWindow().getDecorView(), R.id.txt_result_count));
        assertEquals(2, activity.adapter.getGroupCount());
        FolderItem videoGroup = group(activity, 500);
        assertEquals(3, videoGroup.files.size());
        for (FileItem item : videoGroup.files) {
            assertTrue(Arrays.asList(videos).contains(item.file));
        }
        assertEquals(app.fileScanner.md5(videos[0]), videoGroup.summary);
        // The group summary is the MD5 of the shared contents as 32 hex characters.
        assertEquals(32, videoGroup.summary.length());
        View row = activity.adapter.getGroupView(activity.groups.indexOf(videoGroup), true, null, activity.listView);
        // Three copies of 500 B, keeping one, free 2 × 500 = 1000 B.
        assertEquals("3 个相同文件，每个 500 B，可释放 1000 B", text(row, R.id.txtPosition));
        FolderItem photoGroup = group(activity, 300);
        assertEquals(2, photoGroup.files.size());
        View child = activity.adapter.getChildView(activity.groups.indexOf(photoGroup), 0, false, null, activity.listView);
        assertEquals("a.jpg", text(child, R.id.fileName));
        assertEquals(photos[0].getParent(), text(child, R.id.filePath));
    }

    @Test
    public void keepOneAndDeleteLeavesOneCopyOfEach() throws Exception {
        FileRepeatListActivity activity = scanned();
        activity.findViewById(R.id.btn_check).performClick();
        activity.selectPopup.getContentView().findViewById(R.id.btnSelect_0).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.selectPopup.isShowing());
        // Keeping one of each checks 1 photo and 2 videos: 3 files, 1300 B.
        assertEquals("已选 3 个文件，共 1.27 KB", text(activity.getWindow().getDecorView(), R.id.txt_top_visible_checked_count));
        activity.findViewById(R.id.btn_toolbar_delete).performClick();
        DeleteFileDialog dialog = (DeleteFileDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDelete).performClick();
        // The dialog deletes on its own thread, and the list regroups afterwards, so both are
        // awaited.
        dialog.deleteThread.join();
        settle(activity);
        // Exactly one of the two photos is left, whichever was kept.
        assertTrue(photos[0].exists() ^ photos[1].exists());
        assertEquals(1, (videos[0].exists() ? 1 : 0) + (videos[1].exists() ? 1 : 0) + (videos[2].exists() ? 1 : 0));
        assertTrue(new File(root, "DCIM/b.jpg").exists());
        // A group down to one file is no longer a group.
        assertEquals(0, activity.groups.size());
        assertEquals("没有找到重复文件", text(activity.getWindow().getDecorView(), R.id.txt_result_count));
    }

    @Test
    public void everyCopyOfAGroupCheckedAsksBeforeDeleting() throws Exception {
        FileRepeatListActivity activity = scanned();
        activity.findViewById(R.id.btn_check).performClick();
        // Turning no check over checks every copy.
        activity.selectPopup.getContentView().findViewById(R.id.btnSelect_7).performClick();
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btn_toolbar_delete).performClick();
        // With every copy of a group checked, a warning shows first. The delete dialog is not
        // created until the warning is confirmed.
        assertTrue(activity.warnDialog.isShowing());
        assertEquals(null, activity.deleteDialog);
        activity.warnDialog.findViewById(R.id.btn_alter).performClick();
        assertFalse(activity.warnDialog.isShowing());
        assertTrue(activity.deleteDialog.isShowing());
    }

    @Test
    public void renameFromTheMenuRenamesOnStorage() throws Exception {
        FileRepeatListActivity activity = scanned();
        int position = activity.groups.indexOf(group(activity, 300));
        View child = activity.adapter.getChildView(position, 0, false, null, activity.listView);
        child.findViewById(R.id.btn_file_more).performClick();
        assertTrue(activity.menuDialog.isShowing());
        // The third menu entry opens the rename dialog.
        activity.menuLayout.getChildAt(2).performClick();
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editFileName)).setText("0 first.jpg");
        rename.findViewById(R.id.btnRename).performClick();
        settle(activity);
        File renamed = new File(root, "DCIM/0 first.jpg");
        assertTrue(renamed.exists());
        assertFalse(photos[0].exists());
        FolderItem photoGroup = group(activity, 300);
        // The renamed file takes the old file's place in its group, and the group title follows
        // the new name.
        assertEquals(renamed, photoGroup.files.get(0).file);
        assertEquals("0 first.jpg", photoGroup.title);
    }

    @Test
    public void remarkFromTheMenuShowsOnTheRowAndAfterTheNextScan() throws Exception {
        FileRepeatListActivity activity = scanned();
        int position = activity.groups.indexOf(group(activity, 300));
        activity.adapter.getChildView(position, 0, false, null, activity.listView).findViewById(R.id.btn_file_more).performClick();
        // The fourth menu entry opens the remark dialog.
        activity.menuLayout.getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editFileName)).setText("原图");
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals("原图", text(activity.adapter.getChildView(position, 0, false, null, activity.listView), R.id.fileRemark));

        // A whole new scan from the main screen still shows the remark, so it outlives this
        // activity.
        activity = scanned();
        position = activity.groups.indexOf(group(activity, 300));
        assertEquals("原图", text(activity.adapter.getChildView(position, 0, false, null, activity.listView), R.id.fileRemark));
    }

    @Test
    public void sameSizeOtherContentEmptyAndVanishedFilesMakeNoGroup() throws Exception {
        // Two empty files have equal size and content, yet no 0-byte group may appear.
        file("empty1.txt", 0, 0);
        file("Download/empty2.txt", 0, 0);
        file("Download/c.jpg", 300, 5);
        // A copy of the photos that is gone by the time its content is read.
        final File gone = file("Pictures/a.jpg", 300, 1);
        // Three copies, two of them gone while the scan runs: none is left to group with.
        file("Music/s.mp3", 700, 6);
        file("Music/t.mp3", 700, 6);
        file("Music/u.mp3", 700, 6);
        // Deletes a file the moment its content is read, as if it vanished during the scan. The
        // 300 B group must still hold two files, and the lone 700 B file forms no group.
        app.fileScanner = new FileScanner(app) {
            @Override
            public String md5(File file) {
                if (file.equals(gone) || file.getName().matches("[tu].mp3")) {
                    file.delete();
                }
                return super.md5(file);
            }
        };
        FileRepeatListActivity activity = scanned();
        assertEquals(2, activity.groups.size());
        assertEquals(2, group(activity, 300).files.size());
        assertEquals(3, group(activity, 500).files.size());
        assertEquals(null, group(activity, 0));
        assertEquals(null, group(activity, 700));
    }

    @Test
    public void selectRulesKeepTheChosenCopy() throws Exception {
        // videos[0] is a minute older and videos[2] a minute newer than videos[1]. Each rule must
        // leave only the kept copy unchecked.
        videos[0].setLastModified(System.currentTimeMillis() - 60000);
        videos[2].setLastModified(System.currentTimeMillis() + 60000);
        FileRepeatListActivity activity = scanned();
        int[] rules = {R.id.btnSelect_1, R.id.btnSelect_2, R.id.btnSelect_3, R.id.btnSelect_4};
        File[] kept = {videos[2], videos[0], videos[0], videos[2]};
        for (int i = 0; i < rules.length; i++) {
            activity.findViewById(R.id.btn_check).performClick();
            activity.selectPopup.getContentView().findViewById(rules[i]).performClick();
            shadowOf(getMainLooper()).idle();
            for (FileItem item : group(activity, 500).files) {
                // The file name is the failure message, so a failing rule names the wrong copy.
                assertEquals(item.file.getName(), !item.file.equals(kept[i]), item.selected);
            }
        }
        activity.findViewById(R.id.btn_cancel_checked).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.main_top).getVisibility());
    }

    @Test
    public void sortDialogAndTheResultLineOrderTheGroups() throws Exception {
        FileRepeatListActivity activity = scanned();
        activity.findViewById(R.id.btn_toolbar_sort).performClick();
        activity.sortDialog.findViewById(R.id.btnSort_size_descending).performClick();
        settle(activity);
        assertEquals(500, activity.groups.get(0).files.get(0).size);
        // Clicking the result line changes the order again. The stored FILE_SORT_TYPE is checked
        // after it.
        activity.findViewById(R.id.txt_result_count).performClick();
        settle(activity);
        assertEquals(300, activity.groups.get(0).files.get(0).size);
        assertEquals(4, app.prefs.getInt("FILE_SORT_TYPE", 0));
    }
}
