package com.zenbevo.scandandclear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * End-to-end tests of the settings screens and their effect on scanning, clearing and the folder
 * picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    SDApplication app;
    MainSDClear main;
    File root = Environment.getExternalStorageDirectory();

    @Before
    public void startApp() {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        app.settings.autoScan = false;
        // Auto scan is off first, so the main screen built here starts no scan.
        main = Robolectric.buildActivity(MainSDClear.class).setup().get();
    }

    /** Opens the screen that clicking id on from starts, as the user would. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started screen's type is checked before it is built, so a wrong button fails here
        // rather than at a cast.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void click(android.app.Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static boolean checked(Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void saveSettings(SettingActivity s) throws InterruptedException {
        click(s, R.id.btn_save_setting);
        // Saving hands work to SettingRefreshThread instances. Joining them, with no time limit,
        // makes the saved values readable straight after.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof SettingRefreshThread) t.join();
        }
    }

    @Test
    public void changedSettingIsSavedAndShownOnReopening() throws Exception {
        SettingActivity s = open(main, R.id.btn_setting, SettingActivity.class);
        assertFalse(checked(s, R.id.checkBox_auto_scan));
        // The default large-file size is 10.
        assertEquals("10", ((EditText) s.findViewById(R.id.ext_large_file_size)).getText().toString());
        click(s, R.id.btn_setting_main_auto_scan);
        click(s, R.id.btn_setting_scan_empty_file);
        ((CheckBox) s.findViewById(R.id.checkBox3)).performClick();
        type(s, R.id.ext_large_file_size, "25");
        click(s, R.id.btn_checkBox_Mode_2);
        type(s, R.id.ext_clear_cycle, "7");
        saveSettings(s);

        // A valid save closes the screen.
        assertTrue(s.isFinishing());
        assertEquals("设置已保存", ShadowToast.getTextOfLatestToast());
        // The preference and the in-memory settings must both change.
        assertTrue(app.prefs.getBoolean("CheckBox_Is_Auto_Scan", false) && app.settings.autoScan);
        assertTrue(app.prefs.getBoolean("checkBox_scan_empty_file", false) && app.settings.scanEmptyFile);
        assertFalse(app.prefs.getBoolean("CheckBox_Is_ShowHideFile", true) || app.settings.showHideFile);
        assertEquals(25, app.prefs.getInt("Large_File_Size", 0));
        assertEquals(25, app.getLargeFileSize());
        assertEquals(2, app.prefs.getInt("checkBox_Regular_Clear_Mode", 0));
        assertEquals(7, app.getClearCycle());

        // The reopened screen reads its values back from the saved preferences.
        s = open(main, R.id.btn_setting, SettingActivity.class);
        assertTrue(checked(s, R.id.checkBox_auto_scan) && checked(s, R.id.checkBox7));
        assertFalse(checked(s, R.id.checkBox3));
        assertEquals("25", ((EditText) s.findViewById(R.id.ext_large_file_size)).getText().toString());
        assertTrue(checked(s, R.id.checkBox_Mode_2) && !checked(s, R.id.checkBox_Mode_1));
    }

    @Test
    public void badInputIsRefusedAndResetPutsTheDefaultsBack() throws Exception {
        SettingActivity s = open(main, R.id.btn_setting, SettingActivity.class);
        // The bad values are 0, which is below the minimum of 1, a non-number, and 10241, which is
        // one above the maximum of 10240.
        for (String bad : new String[]{"0", "abc", "10241"}) {
            type(s, R.id.ext_large_file_size, bad);
            saveSettings(s);
            assertEquals("大文件大小应为 1 到 10240 MB", ShadowToast.getTextOfLatestToast());
        }
        type(s, R.id.ext_large_file_size, "30");
        // A valid size with a bad cycle still refuses the whole save. The size stays at 10 even
        // though 30 is in range.
        type(s, R.id.ext_clear_cycle, "0");
        saveSettings(s);
        assertEquals("清理周期应为 1 到 365 天", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        assertEquals(10, app.prefs.getInt("Large_File_Size", 10));

        click(s, R.id.btn_setting_try_show_all_pic);
        click(s, R.id.btn_setting_not_scan_not_clear);
        click(s, R.id.btn_checkBox_Mode_3);
        assertFalse(checked(s, R.id.checkBox_Mode_1) || checked(s, R.id.checkBox_Mode_2));
        // Reset brings back the defaults on screen: auto scan on, mode 1, and a cycle of 1.
        // Nothing is saved until the save below.
        click(s, R.id.btn_refresh);
        assertTrue(checked(s, R.id.checkBox_auto_scan) && checked(s, R.id.checkBox1) && checked(s, R.id.checkBox_Mode_1));
        assertFalse(checked(s, R.id.checkBox_not_scan_not_clear) || checked(s, R.id.checkBox_Mode_3));
        assertEquals("1", ((EditText) s.findViewById(R.id.ext_clear_cycle)).getText().toString());
        saveSettings(s);
        assertEquals(10, app.getLargeFileSize());
        // Auto scan is on after the save, even though the test turned it off in memory.
        assertTrue(app.prefs.getBoolean("CheckBox_Is_Auto_Scan", false));
    }

    @Test
    public void homeLimitPayEntriesAndNotClearedFoldersFollowTheirSettings() throws Exception {
        // The file is 2 MiB, above the 1 MB large-file size set below.
        File big = MainSDClearTest.file(root, "Movies/big.mp4", 2 * 1024 * 1024);
        File kept = MainSDClearTest.file(root, "photos/old/app.log", 200);
        // Save_Path holds the folder left out of scans.
        app.prefs.edit().putString("Save_Path", kept.getParent()).commit();
        app.junkManager.addRegularFolder(kept.getParent());
        ActivityController<MainSDClear> screen = Robolectric.buildActivity(MainSDClear.class).setup();
        main = screen.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_find_pay).getVisibility());

        SettingActivity s = open(main, R.id.btn_setting, SettingActivity.class);
        click(s, R.id.btn_setting_home_page_all_check);
        click(s, R.id.btn_setting_show_pay);
        click(s, R.id.btn_setting_not_scan_not_clear);
        type(s, R.id.ext_large_file_size, "1");
        saveSettings(s);
        // Pausing and resuming makes the main screen pick up the saved settings.
        screen.pause().resume();
        // 显示付费入口 off: the buy and activation buttons go.
        assertEquals(View.GONE, main.findViewById(R.id.btn_find_pay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_paid_action).getVisibility());
        // 首页限制全选 off: the big file found is ticked and cleared with the rest.
        click(main, R.id.btn_scan);
        main.workThread.join();
        click(main, R.id.btn_clear);
        main.workThread.join();
        shadowOf(getMainLooper()).idle();
        assertFalse(big.exists());
        // 不扫描不清理的文件 on: the regular clear leaves the folder left out of scans alone.
        RegularClearActivity regular = open(main, R.id.btn_regular_clear, RegularClearActivity.class);
        click(regular, R.id.btn_clear_all);
        regular.workerThread.join(5000);
        shadowOf(getMainLooper()).idle();
        assertTrue(kept.exists());
    }

    /** Opens the folders left out of scans from settings, and the picker from its add button. */
    FolderPickerDialog openPicker(SetNotScanFolderActivity folders) {
        click(folders, R.id.btn_add);
        return (FolderPickerDialog) ShadowDialog.getLatestDialog();
    }

    static String path(FolderPickerDialog picker) {
        return ((TextView) picker.findViewById(R.id.txt_path)).getText().toString();
    }

    static void tapRow(ListView list, int position) {
        // Items are populated so getChildAt has a view to click.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** Scans from the main screen's scan button; returns the log size it found. */
    String scanLogs() throws Exception {
        click(main, R.id.btn_scan);
        main.workThread.join();
        shadowOf(getMainLooper()).idle();
        return ((TextView) main.findViewById(R.id.txt_log_size)).getText().toString();
    }

    @Test
    public void pickedFolderIsSkippedByTheScanUntilRemoved() throws Exception {
        File folder = new File(root, "photos/old");
        assertTrue(folder.mkdirs());
        new FileOutputStream(new File(folder, "app.log")).write(new byte[200]);
        SettingActivity s = open(main, R.id.btn_setting, SettingActivity.class);
        SetNotScanFolderActivity folders = open(s, R.id.btn_set_master_directory, SetNotScanFolderActivity.class);
        FolderPickerDialog picker = openPicker(folders);
        ListView list = (ListView) picker.findViewById(R.id.listView);
        // The only folder tree here is photos/old, so row 0 is "photos" and then "old".
        tapRow(list, 0);
        tapRow(list, 0);
        click(picker, R.id.btn_sure);
        assertFalse(picker.isShowing());
        ListView shown = (ListView) folders.findViewById(R.id.listView);
        assertEquals(folder, shown.getItemAtPosition(0));
        click(folders, R.id.btn_save_setting);
        // The folder is stored by its absolute path.
        assertEquals(folder.getAbsolutePath(), app.prefs.getString("Save_Path", null));
        // The only log file is inside the left-out folder, so the scan finds 0 B.
        assertEquals("0 B", scanLogs());

        // A fresh screen must load the saved folder list.
        folders = Robolectric.buildActivity(SetNotScanFolderActivity.class).setup().get();
        shown = (ListView) folders.findViewById(R.id.listView);
        assertEquals(1, shown.getCount());
        tapRow(shown, 0);
        click(folders, R.id.btnRemove);
        assertEquals(0, shown.getCount());
        click(folders, R.id.btn_save_setting);
        // After the last folder is removed, Save_Path holds an empty string, not nothing.
        assertEquals("", app.prefs.getString("Save_Path", null));
        // With no folder left out, the scan finds the 200 B log again.
        assertEquals("200 B", scanLogs());
    }

    @Test
    public void pickerGoesDownAndUpButNotAboveTheRoot() {
        assertTrue(new File(root, "b/inner").mkdirs() && new File(root, "a").mkdirs() && new File(root, ".hide").mkdirs());
        app.settings.showHideFile = false;
        FolderPickerDialog picker = openPicker(Robolectric.buildActivity(SetNotScanFolderActivity.class).setup().get());
        ListView list = (ListView) picker.findViewById(R.id.listView);
        // Two rows, a before b, because the hidden folder is not listed while hidden files are
        // off.
        assertEquals(2, list.getCount());
        assertEquals(new File(root, "a"), list.getItemAtPosition(0));
        // Going up from the root stays at the root.
        click(picker, R.id.btn_open_parent_directory);
        assertEquals(root.getPath(), path(picker));
        tapRow(list, 1);
        assertEquals(new File(root, "b").getPath(), path(picker));
        tapRow(list, 0);
        // inner has no subfolders, so the list is empty.
        assertEquals(0, list.getCount());
        click(picker, R.id.btn_open_parent_directory);
        assertEquals(new File(root, "b").getPath(), path(picker));
        // Back is consumed and goes up one level instead of closing the picker.
        assertTrue(picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(root.getPath(), path(picker));
        click(picker, R.id.btn_cancel);
        assertFalse(picker.isShowing());
    }
}
