package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Robolectric tests of the remark list, which is reached from the main screen and backed by the
 * remark store.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRemarkListTest {

    @Test
    public void remarkIsListedKeptEditedAndDeleted() throws Exception {
        File file = file("docs/plan.txt");
        MainFileRemarkListActivity list = open();
        assertEquals("已备注 0 个文件", text(list.countText));

        // The dialog is opened directly. The list's reloader is passed so the list reloads once
        // the remark is saved.
        Dialog dialog = MainFileRemarkListActivity.showRemarkDialog(list, Arrays.asList(item(file)), list.reloader);
        assertEquals("添加备注", text(dialog.findViewById(R.id.txt_title)));
        // With the remark text still empty, confirming leaves the dialog open and shows a toast.
        dialog.findViewById(R.id.btnSure).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.editFileName)).setText("下周交");
        dialog.findViewById(R.id.btnRemark_2).performClick();
        assertEquals("颜色标签：绿色", text(dialog.findViewById(R.id.txtRemarkTagHint)));
        dialog.findViewById(R.id.btnSure).performClick();
        // Saving reloads the list on loadThread, so the test waits for it before reading rows.
        settle(list);
        assertRow(list, 0, "plan.txt", "下周交", R.color.remark_color_green, "绿色");

        // The remark is in the database: a new screen shows it.
        list.finish();
        list = open();
        assertEquals("已备注 1 个文件", text(list.countText));
        assertRow(list, 0, "plan.txt", "下周交", R.color.remark_color_green, "绿色");

        // A long press edits it.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 0, 0);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改备注", text(dialog.findViewById(R.id.txt_title)));
        EditText edit = (EditText) dialog.findViewById(R.id.editFileName);
        assertEquals("下周交", edit.getText().toString());
        edit.setText("已交");
        dialog.findViewById(R.id.btnRemark_3).performClick();
        dialog.findViewById(R.id.btnSure).performClick();
        settle(list);
        // Editing replaces the remark and adds no second row.
        assertEquals(1, list.adapter.getCount());
        assertRow(list, 0, "plan.txt", "已交", R.color.remark_color_blue, "蓝色");

        // The row's delete button deletes it, from the database too.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        settle(list);
        assertEquals(0, list.adapter.getCount());
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        assertEquals(0, list.app.junkManager.applyRemarks(Arrays.asList(item(file)), null, 0));
    }

    @Test
    public void filtersKeepOnlyMatchingRemarks() throws Exception {
        File photo = file("a.jpg");
        File contract = file("b.pdf");
        File gone = file("c.txt");
        SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();
        app.junkManager.applyRemarks(Arrays.asList(item(photo)), "旅行照片", 1);
        app.junkManager.applyRemarks(Arrays.asList(item(contract)), "合同", 2);
        app.junkManager.applyRemarks(Arrays.asList(item(gone)), "旅行计划", 3);
        // The file is gone but its remark stays. It is still listed, and its row says the file no
        // longer exists.
        gone.delete();
        MainFileRemarkListActivity list = open();
        assertEquals(3, list.adapter.getCount());

        // Two remarks contain the filter text. The third is hidden and counted in the footer.
        list.filterEdit.setText("旅行");
        list.findViewById(R.id.btn_find).performClick();
        assertEquals(2, list.adapter.getCount());
        assertRow(list, 0, "a.jpg", "旅行照片", R.color.remark_color_red, "红色");
        assertEquals("文件已不存在", text(row(list, 1).findViewById(R.id.fileInfo)));
        assertEquals("另有 1 条备注未显示，点此显示全部", text(list.footerText));

        // Classify steps to the red remarks only.
        list.classifyButton.performClick();
        assertEquals(1, list.adapter.getCount());
        assertEquals("红色", text(list.classifyButton));

        // The footer clears the filter, shows every remark and then hides itself.
        list.footerLayout.performClick();
        assertEquals(3, list.adapter.getCount());
        assertEquals("", text(list.filterEdit));
        assertEquals(View.GONE, list.footerLayout.getVisibility());

        // The sort dialog's choice (name, Z to A) sorts the list again.
        list.findViewById(R.id.btn_toolbar_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSort_first_name_descending).performClick();
        // The re-sorted rows appear only after the main looper runs.
        shadowOf(getMainLooper()).idle();
        // Names from Z to A give c.txt, b.pdf, a.jpg.
        assertEquals("c.txt", text(row(list, 0).findViewById(R.id.fileName)));
        assertEquals("a.jpg", text(row(list, 2).findViewById(R.id.fileName)));
    }

    private MainFileRemarkListActivity open() throws Exception {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_remark_files).performClick();
        MainFileRemarkListActivity list = Robolectric.buildActivity(MainFileRemarkListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle(list);
        return list;
    }

    private void settle(MainFileRemarkListActivity list) throws Exception {
        // The wait gives up after 10 s instead of hanging. A load still running then shows up as
        // failed assertions.
        list.loadThread.join(10000);
        shadowOf(getMainLooper()).idle();
    }

    private View row(MainFileRemarkListActivity list, int position) {
        return list.adapter.getView(position, null, list.listView);
    }

    private void assertRow(MainFileRemarkListActivity list, int position, String name, String remark, int color,
            String tag) {
        View row = row(list, position);
        TextView remarkText = (TextView) row.findViewById(R.id.fileRemark);
        assertEquals(name, text(row.findViewById(R.id.fileName)));
        assertEquals(remark, text(remarkText));
        // The tag colour is checked as the resolved colour value, not the resource id.
        assertEquals(list.getResources().getColor(color), remarkText.getCurrentTextColor());
        assertEquals(tag, text(row.findViewById(R.id.fileInfo)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static FileItem item(File file) {
        FileItem item = new FileItem();
        item.file = file;
        return item;
    }

    /**
     * Every file is 10 bytes. These tests look at names and remarks only.
     */
    private static File file(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[10]);
        out.close();
        return file;
    }
}
