package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.utils.AppIconLoaderTest;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewestFileListTest {
    /**
     * All ages are measured from one instant, so b (age 0) falls on today and the files stay 72,
     * 48 and 0 hours old.
     */
    private final long now = System.currentTimeMillis();
    private final long hour = 3600 * 1000L;
    private File root;
    private File a;
    private File b;
    private File c;

    @Before
    public void makeFiles() throws Exception {
        root = Environment.getExternalStorageDirectory();
        // The ages give the newest-first order b, c, a. The sizes all differ, so size sorts give
        // distinct orders too.
        a = file("a.txt", 100, 72 * hour);
        b = file("b.jpg", 2048, 0L);
        c = file("sub/c.mp3", 10, 48 * hour);
    }

    private File file(String name, int size, long age) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        file.setLastModified(now - age);
        return file;
    }

    /** Opens the screen as the user does: the main screen's newest-files button. */
    private NewestFileListActivity open() throws Exception {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_file_newest).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The list screen is built from the intent the main screen started, so it gets the extras
        // the button sends.
        NewestFileListActivity activity = Robolectric.buildActivity(NewestFileListActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Lets the scan and sort threads and the main looper finish. */
    private void settle(NewestFileListActivity activity) throws Exception {
        // This waits at most about 10 s (1000 × 10 ms). On timeout it returns quietly and the
        // following assertions fail.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idle();
            if (!NewestFileListActivity.isLoading(activity) && !NewestFileListActivity.isBusy(activity)) {
                return;
            }
            Thread.sleep(10);
        }
    }

    private View row(NewestFileListActivity activity, int position) {
        // A fresh row view is built from the adapter, so rows can be checked without being laid
        // out in the list.
        return activity.fileAdapter.getView(position, null, activity.fileListView);
    }

    private List<String> names(NewestFileListActivity activity) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < activity.fileListView.getAdapter().getCount(); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.fileName)).getText().toString());
        }
        return names;
    }

    /** Whether the view is drawn whole inside its window, a text as wide as it needs. */
    private boolean shownWhole(View view) {
        shadowOf(getMainLooper()).idle();
        Rect visible = new Rect();
        // The visible rectangle must equal the view's full size, so a partly clipped view fails.
        boolean inWindow = view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth()
                && visible.height() == view.getHeight();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The width inside the padding must be at least the measured text width, so a label
            // cut short fails.
            return inWindow && text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight()
                    >= text.getPaint().measureText(text.getText().toString());
        }
        return inWindow;
    }

    /** The dialog's view that shows the text. */
    private View withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view shows the text.
        return found.get(0);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStorageFilesNewestFirst() throws Exception {
        NewestFileListActivity activity = open();
        assertEquals(Arrays.asList("b.jpg", "c.mp3", "a.txt"), names(activity));
        // 2048 + 100 + 10 = 2158 bytes, and 2158 / 1024 = 2.11 KB.
        assertEquals("3 个文件，共 2.11 KB", text(activity.getWindow().getDecorView(), R.id.txt_count_size));
        View first = row(activity, 0);
        assertEquals("2 KB", text(first, R.id.fileSize));
        // Folders show relative to the storage root.
        assertEquals("/sub", text(row(activity, 1), R.id.filePath));
        assertEquals("今天", text(first, R.id.txt_file_date));
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureRowShowsItsThumbnail() throws Exception {
        // NATIVE graphics mode lets the PNG be really encoded and decoded. Rewriting b keeps it
        // the newest file, so it stays on row 0.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(b);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        NewestFileListActivity activity = open();
        LinearLayout icon = (LinearLayout) row(activity, 0).findViewById(R.id.fileIcon);
        // The thumbnail arrives later. This polls up to 250 × 20 ms for the icon's centre to turn
        // red.
        for (int i = 0; i < 250 && AppIconLoaderTest.centre(icon) != Color.RED; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Color.RED, AppIconLoaderTest.centre(icon));
    }

    @Test
    public void emptyStorageShowsTheEmptyText() throws Exception {
        a.delete();
        b.delete();
        c.delete();
        NewestFileListActivity activity = open();
        assertEquals(0, names(activity).size());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals("存储中没有文件", activity.emptyText.getText().toString());
    }

    @Test
    public void eachSortOrderIsAppliedAndKept() throws Exception {
        NewestFileListActivity activity = open();
        SDApplication app = activity.app;
        int[] buttons = {R.id.btnSort_size_descending, R.id.btnSort_size_ascending, R.id.btnSort_time_ascending,
                R.id.btnSort_first_name_ascending, R.id.btnSort_first_name_descending, R.id.btnSort_type_ascending,
                R.id.btnSort_type_descending};
        String[][] orders = {{"b.jpg", "a.txt", "c.mp3"}, {"c.mp3", "a.txt", "b.jpg"}, {"a.txt", "c.mp3", "b.jpg"},
                {"a.txt", "b.jpg", "c.mp3"}, {"c.mp3", "b.jpg", "a.txt"}, {"b.jpg", "c.mp3", "a.txt"},
                {"a.txt", "c.mp3", "b.jpg"}};
        // These are the sort codes saved for each button above, in the same order.
        int[] types = {3, 4, 2, 6, 5, 10, 9};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(R.id.btn_toolbar_sort).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (String label : new String[] {"大小", "时间", "名称", "数量", "类型"}) {
                // Every label in the sort dialog must show unclipped.
                assertTrue(label, shownWhole(withText(dialog, label)));
            }
            dialog.findViewById(buttons[i]).performClick();
            settle(activity);
            assertFalse(dialog.isShowing());
            assertEquals(Arrays.asList(orders[i]), names(activity));
            assertEquals(types[i], app.prefs.getInt("FILE_SORT_TYPE", 0));
            assertEquals(types[i], app.settings.sortType);
        }
        // The sort icon turns the order round (type descending to ascending).
        activity.findViewById(R.id.img_icon).performClick();
        settle(activity);
        assertEquals(Arrays.asList(orders[5]), names(activity));
        assertEquals(10, app.prefs.getInt("FILE_SORT_TYPE", 0));
    }

    @Test
    public void typeDialogShowsDetailsAndKeepsOnlyTheChosenType() throws Exception {
        NewestFileListActivity activity = open();
        // Clicking a row opens its type dialog. Row 1 is c.mp3.
        activity.fileListView.performItemClick(row(activity, 1), 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("c.mp3", text(dialog.findViewById(R.id.layout_top), R.id.fileName));
        assertEquals("MP3", text(dialog.findViewById(R.id.layout_top), R.id.fileType));
        assertEquals(c.getParent(), text(dialog.findViewById(R.id.layout_top), R.id.filePath));
        for (int id : new int[] {R.id.btnSelect_3, R.id.btnSelect_4, R.id.btnSelect_5, R.id.btnSelect_6,
                R.id.btnSelect_7, R.id.btnSelect_8}) {
            assertTrue(shownWhole(dialog.findViewById(id)));
        }
        // btnSelect_4 keeps only music, here c.mp3, and names the filter in dateText.
        dialog.findViewById(R.id.btnSelect_4).performClick();
        settle(activity);
        assertEquals(Arrays.asList("c.mp3"), names(activity));
        assertTrue(activity.dateText.getText().toString().startsWith("音乐"));

        activity.fileListView.performItemClick(row(activity, 0), 0, 0);
        // Reopened, the dialog marks the active filter. btnSelect_7 then picks installer packages,
        // of which there are none.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnSelect_4).isSelected());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSelect_7).performClick();
        settle(activity);
        assertEquals(0, names(activity).size());
        assertEquals("没有安装包文件", activity.emptyText.getText().toString());

        // Clicking the top bar drops the filter and all three files return.
        activity.findViewById(R.id.layout_top).performClick();
        settle(activity);
        assertEquals(3, names(activity).size());
    }

    @Test
    public void remarkFromTheFilesMenuShowsOnItsRowAndIsKept() throws Exception {
        NewestFileListActivity activity = open();
        // A long press selects row 0 (b.jpg), which the files menu then acts on.
        activity.fileListView.getOnItemLongClickListener().onItemLongClick(activity.fileListView, row(activity, 0), 0, 0);
        activity.findViewById(R.id.btn_more).performClick();
        // Menu item 2 is the remark entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editFileName)).setText("旅行照片");
        // btnRemark_1 picks the red remark colour checked below.
        dialog.findViewById(R.id.btnRemark_1).performClick();
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals("旅行照片", text(row(activity, 0), R.id.fileRemark));

        // A new screen must read the remark and its colour back, not keep them only in the old
        // screen.
        activity = open();
        TextView remark = (TextView) row(activity, 0).findViewById(R.id.fileRemark);
        assertEquals("旅行照片", remark.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.remark_color_red),
                ((TextView) row(activity, 0).findViewById(R.id.fileName)).getCurrentTextColor());
    }

    @Test
    public void renameRenamesOnStorageAndRefusesEmptyOrTakenNames() throws Exception {
        NewestFileListActivity activity = open();
        activity.fileListView.getOnItemLongClickListener().onItemLongClick(activity.fileListView, row(activity, 0), 0, 0);
        activity.findViewById(R.id.btn_toolbar_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) dialog.findViewById(R.id.editFileName);
        assertEquals("b.jpg", name.getText().toString());

        // A blank name is refused after trimming, and so is the name of an existing file. The
        // dialog stays open and nothing is renamed.
        name.setText("  ");
        dialog.findViewById(R.id.btnRename).performClick();
        assertEquals("文件名不能为空", text(dialog.getWindow().getDecorView(), R.id.txt_rename_fail_info));
        name.setText("a.txt");
        dialog.findViewById(R.id.btnRename).performClick();
        assertEquals("该名称已被使用", text(dialog.getWindow().getDecorView(), R.id.txt_rename_fail_info));
        assertTrue(dialog.isShowing());
        assertTrue(b.exists());

        name.setText("照片.jpg");
        dialog.findViewById(R.id.btnRename).performClick();
        settle(activity);
        assertFalse(dialog.isShowing());
        assertFalse(b.exists());
        assertTrue(new File(root, "照片.jpg").exists());
        // The renamed file stays the newest, and the rename dialog reference is dropped once done.
        assertEquals(Arrays.asList("照片.jpg", "c.mp3", "a.txt"), names(activity));
        assertNull(NewestFileListActivity.getRenameDialog(activity));
    }

    @Test
    public void multiSelectDeleteRemovesExactlyTheConfirmedFiles() throws Exception {
        NewestFileListActivity activity = open();
        activity.findViewById(R.id.btn_toolbar_delete).performClick();
        // Delete with nothing selected only warns.
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_multifunction).performClick();
        activity.findViewById(R.id.btn_select_all).performClick();
        assertEquals("已选 3 项", text(activity.checkBar, R.id.txt_top_visible_checked_count));
        // Unchecking the middle row (c.mp3) leaves two checked.
        row(activity, 1).findViewById(R.id.checkBox).performClick();
        assertEquals("已选 2 项", text(activity.checkBar, R.id.txt_top_visible_checked_count));
        // Checking the first and the last row and choosing the range checks the middle one again.
        activity.functionMenu.getContentView().findViewById(R.id.btn_check_range).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("已选 3 项", text(activity.checkBar, R.id.txt_top_visible_checked_count));

        // The list dialog confirms the files; one row unchecked there is left alone.
        activity.functionMenu.getContentView().findViewById(R.id.btn_2).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog list = ShadowDialog.getLatestDialog();
        // All three start checked here. Unchecking the third entry (a.txt) leaves only b and c for
        // the delete dialog.
        assertEquals("已选 3 / 3", text(list.getWindow().getDecorView(), R.id.txtNum));
        ((android.view.ViewGroup) list.findViewById(R.id.lst_content)).getChildAt(2).performClick();
        assertEquals("已选 2 / 3", text(list.getWindow().getDecorView(), R.id.txtNum));
        list.findViewById(R.id.btnSure).performClick();
        shadowOf(getMainLooper()).idle();

        DeleteFileDialog delete = (DeleteFileDialog) ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.btnDelete).performClick();
        // Joining the delete thread before settling makes the list reload after the files are
        // gone.
        delete.deleteThread.join();
        settle(activity);
        assertFalse(b.exists());
        assertFalse(c.exists());
        assertTrue(a.exists());
        assertEquals(Arrays.asList("a.txt"), names(activity));
        // After deleting, the screen leaves selection mode and hides the check bar.
        assertFalse(NewestFileListActivity.isSelecting(activity));
        assertEquals(View.GONE, activity.checkBar.getVisibility());
    }
}
