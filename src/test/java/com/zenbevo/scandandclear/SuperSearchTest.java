package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Tests of the search screens: conditions, presets, progress, results, sorting, deleting and
 * refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperSearchTest {
    private SDApplication app;
    private File root;
    private MainSDClear main;

    @Before
    public void makeFiles() throws Exception {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        app.settings.autoScan = false;
        root = Environment.getExternalStorageDirectory();
        // The sizes are in KB: 2, 10, 1, 300, 1 and 1.
        file("a/cat_photo.jpg", 2, "2021-03-10");
        file("a/notes.txt", 10, "2021-03-10");
        file("a/cat.log", 1, "2020-01-05");
        file("b/big.bin", 300, "2021-03-10");
        file("b/.cat_secret.txt", 1, "2021-03-10");
        // Each file has a role. One name lacks "cat", one is large, one is older, one is hidden,
        // and one sits in the folder left out of scans.
        file("skip/cat_skip.txt", 1, "2021-03-10");
        main = Robolectric.buildActivity(MainSDClear.class).setup().get();
    }

    private File file(String name, int kb, String date) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[kb * 1024]);
        out.close();
        // One hour past midnight puts the time inside the named day in the local zone, clear of
        // the day boundary.
        file.setLastModified(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() + 3600000);
        return file;
    }

    /** The conditions screen, opened by the main screen's button (a preset button when given). */
    private SuperSearchSettingActivity open(int button) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SuperSearchSettingActivity.class, intent).setup().get();
    }

    /** Clicks search and lets the search end; returns its dialog. */
    private SearchProgressDialog search(SuperSearchSettingActivity activity) throws Exception {
        activity.findViewById(R.id.btn_scan).performClick();
        SearchProgressDialog dialog = (SearchProgressDialog) ShadowDialog.getLatestDialog();
        // The search polls for up to 500 × 5 ms, running main-thread work each time, until
        // searchStep reaches 2.
        for (int i = 0; i < 500 && dialog.searchStep != 2; i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(2, dialog.searchStep);
        return dialog;
    }

    /** Names of the files the last search kept. */
    private TreeSet<String> found() {
        TreeSet<String> names = new TreeSet<String>();
        // The result is a list of paths separated by newlines. An empty value splits into one "",
        // which is removed below.
        for (String path : app.prefs.getString("Search_Result", "").split("\n")) {
            names.add(path.length() == 0 ? "" : new File(path).getName());
        }
        names.remove("");
        return names;
    }

    private void set(SuperSearchSettingActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private List<String> rows(SuperSearchResultActivity activity) throws Exception {
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 500 && SuperSearchResultActivity.isLoading(activity); i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < activity.listAdapter.getCount(); i++) {
            names.add(((FileItem) activity.listAdapter.getItem(i)).file.getName());
        }
        return names;
    }

    @Test
    public void eachConditionFindsExactlyItsFiles() throws Exception {
        app.prefs.edit().putString("Save_Path", new File(root, "skip").getPath()).commit();
        SuperSearchSettingActivity activity = open(R.id.btn_super_search);
        set(activity, R.id.extFileName, "CAT");
        search(activity);
        assertEquals(names(".cat_secret.txt", "cat.log", "cat_photo.jpg"), found());

        // Hidden files off (the app's setting), the left-out folder searched.
        activity.findViewById(R.id.checkBox1).performClick();
        activity.findViewById(R.id.checkBox_exclude_directory).performClick();
        search(activity);
        assertEquals(names("cat.log", "cat_photo.jpg", "cat_skip.txt"), found());
        assertFalse(app.prefs.getBoolean("CheckBox_Is_ShowHideFile", true));
        // The left-out folder is excluded again for the next steps.
        activity.findViewById(R.id.checkBox_exclude_directory).performClick();

        activity.findViewById(R.id.checkBox_include_name_search).performClick();
        activity.findViewById(R.id.checkBox_include_super_search).performClick();
        set(activity, R.id.extFileExtension, "txt, log");
        search(activity);
        assertEquals(names("cat.log", "notes.txt"), found());

        set(activity, R.id.extFileExtension, "");
        set(activity, R.id.extFileMinSize, "100");
        set(activity, R.id.extFileMaxSize, "500");
        search(activity);
        assertEquals(names("big.bin"), found());

        set(activity, R.id.extFileMinSize, "");
        set(activity, R.id.extFileMaxSize, "");
        set(activity, R.id.extLastTime_1, "2020-01-01");
        set(activity, R.id.extLastTime_2, "2020-01-05");
        search(activity);
        assertEquals(names("cat.log"), found());

        // A preset from the main screen: pictures.
        activity = open(R.id.btn_search_image);
        // The picture preset fills in the extensions, jpg among them.
        assertTrue(((TextView) activity.findViewById(R.id.extFileExtension)).getText().toString().contains("jpg"));
        search(activity);
        assertEquals(names("cat_photo.jpg"), found());
    }

    private TreeSet<String> names(String... names) {
        return new TreeSet<String>(Arrays.asList(names));
    }

    @Test
    public void fractionalSizeReadsBackUnderACommaDecimalLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // German uses a comma as the decimal separator.
        Locale.setDefault(Locale.GERMANY);
        try {
            SuperSearchSettingActivity activity = open(R.id.btn_super_search);
            activity.findViewById(R.id.checkBox_include_super_search).performClick();
            set(activity, R.id.extFileName, "cat");
            set(activity, R.id.extFileMinSize, "1.5");
            search(activity);
            // Reopened, the screen shows the saved size in a form that reads back.
            Dialog before = ShadowDialog.getLatestDialog();
            // A new progress dialog shows that the reopened screen accepted its own saved size. A
            // refused value would show a toast instead.
            assertNotSame(before, search(open(R.id.btn_super_search)));
            assertEquals(names("cat_photo.jpg"), found());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void progressResultsSortAndDelete() throws Exception {
        app.prefs.edit().putString("Save_Path", new File(root, "skip").getPath()).commit();
        SuperSearchSettingActivity activity = open(R.id.btn_super_search);
        // Hidden files are off. Every name contains ".", so only hidden files and the left-out
        // folder reduce the matches.
        activity.findViewById(R.id.checkBox1).performClick();
        set(activity, R.id.extFileName, ".");
        SearchProgressDialog dialog = search(activity);
        // Four files are counted. The hidden file and the left-out folder's file are not.
        assertEquals("已搜索文件：4", dialog.fileCountText.getText().toString());
        assertEquals("已搜索文件夹：3", dialog.dirCountText.getText().toString());
        assertFalse(dialog.isShowing());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        SuperSearchResultActivity result = Robolectric.buildActivity(SuperSearchResultActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("big.bin", "cat_photo.jpg", "notes.txt", "cat.log"), rows(result));
        // 313 KB is 300 + 2 + 10 + 1.
        assertEquals("找到 4 个，共 313 KB", result.titleText.getText().toString());
        View row = result.listAdapter.getView(0, null, result.listView);
        assertEquals("big.bin", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        assertEquals("300 KB", ((TextView) row.findViewById(R.id.fileSize)).getText().toString());

        result.findViewById(R.id.btn_toolbar_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSort_size_ascending).performClick();
        // In ascending size order the files are 1, 2, 10 and 300 KB.
        assertEquals(Arrays.asList("cat.log", "cat_photo.jpg", "notes.txt", "big.bin"), rows(result));

        // The long press starts selection with row 1, the photo. Tapping row 3 adds the 300 KB
        // file.
        result.listView.getOnItemLongClickListener().onItemLongClick(result.listView, null, 1, 1);
        result.listView.performItemClick(null, 3, 3);
        assertEquals("已选 2 项", result.countText.getText().toString());
        result.findViewById(R.id.btn_toolbar_delete).performClick();
        shadowOf(getMainLooper()).idle();
        DeleteFileDialog delete = (DeleteFileDialog) ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.btnDelete).performClick();
        // The dialog deletes on its own thread; the rows are only checked after it ends.
        delete.deleteThread.join();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("cat.log", "notes.txt"), rows(result));
        assertFalse(new File(root, "a/cat_photo.jpg").exists());
        assertFalse(new File(root, "b/big.bin").exists());
        assertTrue(new File(root, "a/cat.log").exists());
    }

    @Test
    public void refusalsStopAndEmptyResult() throws Exception {
        SuperSearchSettingActivity activity = open(R.id.btn_super_search);
        // The cases are an empty name, a minimum of 9 above a maximum of 2, month 13, and a start
        // of 2020-02-01 after the end of 2020-01-31.
        String[][] bad = {{"", "", "", ""}, {"x", "9", "2", ""}, {"x", "", "", "2020-13-01"},
                {"x", "", "", "2020-02-01"}};
        String[] messages = {"请输入名称中要包含的文字", "最小大小不能大于最大大小", "日期请写成 yyyy-MM-dd",
                "起始日期不能晚于截止日期"};
        set(activity, R.id.extLastTime_2, "2020-01-31");
        for (int i = 0; i < bad.length; i++) {
            set(activity, R.id.extFileName, bad[i][0]);
            set(activity, R.id.extFileMinSize, bad[i][1]);
            set(activity, R.id.extFileMaxSize, bad[i][2]);
            set(activity, R.id.extLastTime_1, bad[i][3]);
            Dialog before = ShadowDialog.getLatestDialog();
            activity.findViewById(R.id.btn_scan).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // The same latest dialog means no search dialog was opened.
            assertSame(before, ShadowDialog.getLatestDialog());
        }
        set(activity, R.id.extLastTime_1, "");
        set(activity, R.id.extLastTime_2, "");

        // Stopped: the dialog waits for the thread, then says so; no result screen.
        set(activity, R.id.extFileName, "cat");
        activity.findViewById(R.id.btn_scan).performClick();
        SearchProgressDialog dialog = (SearchProgressDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnStopSearch).performClick();
        // After a stop, the wait dialog stays up until the search thread ends.
        assertTrue(dialog.progressDialog.isShowing());
        for (int i = 0; i < 500 && dialog.searchStep != 2; i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(dialog.progressDialog.isShowing());
        assertEquals("搜索已停止", ShadowToast.getTextOfLatestToast());
        // A stopped search opens no result screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        set(activity, R.id.extFileName, "nothing-like-this");
        search(activity);
        assertEquals("没有找到符合条件的文件", ShadowToast.getTextOfLatestToast());
        // A search with no match opens no result screen either.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The name condition stays on after an empty result.
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox_include_name_search)).isChecked());
    }
}
