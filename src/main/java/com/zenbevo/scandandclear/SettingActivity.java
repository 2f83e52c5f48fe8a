/*
 * Settings screen for the cleaner. initViews finds each row and check box, takes one preferences
 * editor per boolean setting, and fills the screen from app.settings. bindListeners then gives
 * every row, box and button a listener that holds this activity. applySettings, which listeners
 * reach through runApplySettings, checks the two numbers, copies the boxes into app.settings and
 * the editors, saves the size, mode and cycle through the SDApplication setters, and starts
 * SettingRefreshThread. onResume shows how many folders scans leave out.
 */
package com.zenbevo.scandandclear;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.StatusBarHelper;
import com.zenbevo.ydclx.scandandclear.R;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class SettingActivity extends BaseActivity {

	SDApplication app;

    EditText cycleInput;
    Button saveButton;
    Button cancelButton;
    Button resetButton;

    /**
     * One editor for each boolean setting, taken once in initViews. applySettings puts the new
     * values into them.
     */
    SharedPreferences.Editor autoScanEditor;
    SharedPreferences.Editor showPicEditor;
    SharedPreferences.Editor autoCountEditor;
    SharedPreferences.Editor showHiddenEditor;
    SharedPreferences.Editor homeLimitEditor;
    SharedPreferences.Editor showPayEditor;
    SharedPreferences.Editor showCountEditor;
    SharedPreferences.Editor emptyFileEditor;
    SharedPreferences.Editor notScanEditor;

    RelativeLayout autoScanLayout;
    CheckBox autoScanBox;
    RelativeLayout showPicLayout;
    CheckBox showPicBox;
    RelativeLayout autoCountLayout;
    CheckBox autoCountBox;
    RelativeLayout showHiddenLayout;
    CheckBox showHiddenBox;
    RelativeLayout homeLimitLayout;
    CheckBox homeLimitBox;
    RelativeLayout showPayLayout;
    CheckBox showPayBox;
    RelativeLayout showCountLayout;
    CheckBox showCountBox;
    RelativeLayout emptyFileLayout;
    CheckBox emptyFileBox;
    RelativeLayout notScanLayout;
    CheckBox notScanBox;
    EditText sizeInput;
    Button notScanFoldersButton;
    RelativeLayout largeFileLayout;
    RelativeLayout regularFoldersLayout;
    RelativeLayout cycleLayout;
    /** The regular clear mode's boxes, for modes 1 (remind), 2 (clear) and 3 (off); one is checked. */
    CheckBox remindModeBox;
    CheckBox clearModeBox;
    CheckBox offModeBox;

    static {
        fixHelper.fixfunc(new int[]{4999, 5000, 5001, 5002, 5003, 5004, 5005, 5006, 5007, 5008});
    }

    /**
     * Lets the listener classes in this package call the private applySettings. It returns false
     * when the input was refused.
     */
    static boolean runApplySettings(SettingActivity activity) {
        return activity.applySettings();
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (SDApplication) getApplication();
        setContentView(R.layout.main_setting);
        StatusBarHelper.install(this);
        // initViews must run first, because bindListeners attaches to the views it finds. It also
        // calls showSettings, which needs app from the line above.
        initViews();
        bindListeners();
    }
    
    /** 设置复选框 */
    public void showSettings(boolean defaults) {
        // Shows the saved settings, or the defaults when defaults is true.
        ClearSettings s = app.settings;
        // With defaults, the first seven boxes are checked, the empty-file and not-scan boxes are
        // cleared, the size is 10 and the cycle 1. These are the same defaults loadSettings uses.
        autoScanBox.setChecked(defaults || s.autoScan);
        showPicBox.setChecked(defaults || s.showPic);
        autoCountBox.setChecked(defaults || s.autoCountFolder);
        showHiddenBox.setChecked(defaults || s.showHideFile);
        homeLimitBox.setChecked(defaults || s.homePageLimit);
        showPayBox.setChecked(defaults || s.showPay);
        showCountBox.setChecked(defaults || s.showCountClear);
        emptyFileBox.setChecked(!defaults && s.scanEmptyFile);
        notScanBox.setChecked(!defaults && s.notScanNotClear);
        sizeInput.setText(String.valueOf(defaults ? 10 : s.largeFileSize));
        cycleInput.setText(String.valueOf(defaults ? 1 : s.clearCycle));
        // Exactly one mode box is checked for modes 1 to 3; any other stored mode leaves all three
        // cleared.
        int mode = defaults ? 1 : s.regularClearMode;
        remindModeBox.setChecked(mode == 1);
        clearModeBox.setChecked(mode == 2);
        offModeBox.setChecked(mode == 3);
    }

    public void bindListeners() {
        autoScanLayout.setOnClickListener(new SettingAutoScanClickListener(this));
        showPicLayout.setOnClickListener(new SettingShowPicClickListener(this));
        autoCountLayout.setOnClickListener(new SettingAutoCountClickListener(this));
        showHiddenLayout.setOnClickListener(new SettingShowHiddenClickListener(this));
        homeLimitLayout.setOnClickListener(new SettingHomeLimitClickListener(this));
        showPayLayout.setOnClickListener(new SettingShowPayClickListener(this));
        showCountLayout.setOnClickListener(new SettingShowCountClickListener(this));
        emptyFileLayout.setOnClickListener(new SettingEmptyFileClickListener(this));
        notScanLayout.setOnClickListener(new SettingNotScanNotClearClickListener(this));
        remindModeBox.setOnCheckedChangeListener(new SettingRemindModeCheckListener(this));
        clearModeBox.setOnCheckedChangeListener(new SettingClearModeCheckListener(this));
        saveButton.setOnClickListener(new SettingSaveClickListener(this));
        offModeBox.setOnCheckedChangeListener(new SettingOffModeCheckListener(this));
        cancelButton.setOnClickListener(new SettingCancelClickListener(this));
        resetButton.setOnClickListener(new SettingResetClickListener(this));
        notScanFoldersButton.setOnClickListener(new SettingNotScanFoldersClickListener(this));
        largeFileLayout.setOnClickListener(new SettingLargeFileClickListener(this));
        findViewById(R.id.btn_checkBox_Mode_1).setOnClickListener(new SettingRemindModeClickListener(this));
        findViewById(R.id.btn_checkBox_Mode_2).setOnClickListener(new SettingClearModeClickListener(this));
        findViewById(R.id.btn_checkBox_Mode_3).setOnClickListener(new SettingOffModeClickListener(this));
        cycleLayout.setOnClickListener(new SettingCycleClickListener(this));
        regularFoldersLayout.setOnClickListener(new SettingRegularFoldersClickListener(this));
    }
    
    public void initViews() {
        saveButton = (Button) findViewById(R.id.btn_save_setting);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        resetButton = (Button) findViewById(R.id.btn_refresh);
        notScanFoldersButton = (Button) findViewById(R.id.btn_set_master_directory);
        autoScanLayout = (RelativeLayout) findViewById(R.id.btn_setting_main_auto_scan);
        autoScanBox = (CheckBox) findViewById(R.id.checkBox_auto_scan);
        showPicLayout = (RelativeLayout) findViewById(R.id.btn_setting_try_show_all_pic);
        showPicBox = (CheckBox) findViewById(R.id.checkBox1);
        autoCountLayout = (RelativeLayout) findViewById(R.id.btn_setting_auto_count_folder_size);
        autoCountBox = (CheckBox) findViewById(R.id.checkBox2);
        showHiddenLayout = (RelativeLayout) findViewById(R.id.btn_setting_show_hide_file);
        showHiddenBox = (CheckBox) findViewById(R.id.checkBox3);
        homeLimitLayout = (RelativeLayout) findViewById(R.id.btn_setting_home_page_all_check);
        homeLimitBox = (CheckBox) findViewById(R.id.checkBox4);
        showPayLayout = (RelativeLayout) findViewById(R.id.btn_setting_show_pay);
        showPayBox = (CheckBox) findViewById(R.id.checkBox5);
        showCountLayout = (RelativeLayout) findViewById(R.id.btn_setting_show_count_clear);
        showCountBox = (CheckBox) findViewById(R.id.checkBox6);
        emptyFileLayout = (RelativeLayout) findViewById(R.id.btn_setting_scan_empty_file);
        emptyFileBox = (CheckBox) findViewById(R.id.checkBox7);
        notScanLayout = (RelativeLayout) findViewById(R.id.btn_setting_not_scan_not_clear);
        notScanBox = (CheckBox) findViewById(R.id.checkBox_not_scan_not_clear);
        largeFileLayout = (RelativeLayout) findViewById(R.id.btn_setting_large_file_size);
        sizeInput = (EditText) findViewById(R.id.ext_large_file_size);
        regularFoldersLayout = (RelativeLayout) findViewById(R.id.btn_regular_clear_set);
        remindModeBox = (CheckBox) findViewById(R.id.checkBox_Mode_1);
        clearModeBox = (CheckBox) findViewById(R.id.checkBox_Mode_2);
        offModeBox = (CheckBox) findViewById(R.id.checkBox_Mode_3);
        cycleLayout = (RelativeLayout) findViewById(R.id.layout_setting);
        cycleInput = (EditText) findViewById(R.id.ext_clear_cycle);
        // Each call to edit() gives a separate editor, all of them on the same preferences.
        autoScanEditor = app.prefs.edit();
        showPicEditor = app.prefs.edit();
        autoCountEditor = app.prefs.edit();
        showHiddenEditor = app.prefs.edit();
        homeLimitEditor = app.prefs.edit();
        showPayEditor = app.prefs.edit();
        showCountEditor = app.prefs.edit();
        emptyFileEditor = app.prefs.edit();
        notScanEditor = app.prefs.edit();
        // Fills the screen from the saved settings once every view has been found.
        showSettings(false);
    }

	@Override
	protected void onPause() {
        super.onPause();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(sizeInput.getWindowToken(), 0);
    }

	/** Shows on its button how many folders are left out of scans, also after coming back from them. */
	@Override
	protected void onResume() {
        super.onResume();
        // "".split("\n") gives one empty element, which is why an empty string counts as 0.
        // "/a\n/b" shows as "（2）".
        String paths = app.prefs.getString("Save_Path", "");
        notScanFoldersButton.setText(getString(R.string.txt_setNotScan) + "（" + (paths.length() == 0 ? 0 : paths.split("\n").length) + "）");
    }

	@Override
	protected void onDestroy() {
        super.onDestroy();
    }

	/** Tells the main screen to refresh what the settings change. */
	@Override
	public void finish() {
        // Set before super.finish so the result reaches the caller.
        setResult(RESULT_OK);
        super.finish();
    }
	
    /** 应用设置项 */
    private boolean applySettings() {
        // A large-file size outside 1 to 10240 MB or a cycle outside 1 to 365 days is refused with a message.
        int size = -1, cycle = -1;
        try {
            size = Integer.parseInt(sizeInput.getText().toString().trim());
            cycle = Integer.parseInt(cycleInput.getText().toString().trim());
        } catch (NumberFormatException e) {
        }
        if (size < 1 || size > 10240 || cycle < 1 || cycle > 365) {
            Toast.makeText(this, size < 1 || size > 10240 ? "大文件大小应为 1 到 10240 MB" : "清理周期应为 1 到 365 天", Toast.LENGTH_SHORT).show();
            return false;
        }
        ClearSettings s = app.settings;
        // Each assignment both stores the box into app.settings and gives the value put into the
        // editor.
        autoScanEditor.putBoolean("CheckBox_Is_Auto_Scan", s.autoScan = autoScanBox.isChecked());
        showPicEditor.putBoolean("CheckBox_Show_Pic", s.showPic = showPicBox.isChecked());
        autoCountEditor.putBoolean("CheckBox_Is_AutoCountFolderSize", s.autoCountFolder = autoCountBox.isChecked());
        showHiddenEditor.putBoolean("CheckBox_Is_ShowHideFile", s.showHideFile = showHiddenBox.isChecked());
        homeLimitEditor.putBoolean("CheckBox_Is_Home_Page_Limit", s.homePageLimit = homeLimitBox.isChecked());
        showPayEditor.putBoolean("CheckBox_Show_Pay", s.showPay = showPayBox.isChecked());
        showCountEditor.putBoolean("checkBox_Show_Count_Clear", s.showCountClear = showCountBox.isChecked());
        emptyFileEditor.putBoolean("checkBox_scan_empty_file", s.scanEmptyFile = emptyFileBox.isChecked());
        notScanEditor.putBoolean("checkBox_not_scan_not_clear", s.notScanNotClear = notScanBox.isChecked());
        app.setLargeFileSize(size);
        // The clear box wins over the off box. With neither checked, mode 1 (remind) is saved.
        app.setRegularClearMode(clearModeBox.isChecked() ? 2 : offModeBox.isChecked() ? 3 : 1);
        app.setClearCycle(cycle);
        // Started only after the settings are stored, so the thread sees the new values.
        new SettingRefreshThread(this).start();
        return true;
    }
	
}
