/*
 * Screen for the advanced search's conditions. onCreate loads the saved conditions into a
 * ClearSettings store, binds the views and listeners, shows the store through resetSettings, and
 * may then click the preset button named by the "preset" extra. The check boxes' listeners update
 * the store as they change. The text fields are read only by validateInput and saveSettings, which
 * listeners are meant to call in that order before a search or a save. onResume refreshes the
 * last-result row and the count of folders left out.
 */
package com.zenbevo.scandandclear;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SuperSearchSettingActivity extends BaseActivity {

	File externalRoot = Environment.getExternalStorageDirectory();
    /**
     * The root path also means "no folder set": saveSettings stores "" for it, and resetSettings
     * shows it when the stored path is empty.
     */
    String rootPath = externalRoot.getPath();
    String searchPath;
    
    TextView pathText;
    EditText minSizeInput,  minEntriesInput,  dateToInput,  nameInput, dateFromInput;
    EditText maxEntriesInput, maxSizeInput, extensionInput;
    LinearLayout lastResultLayout, nameLayout,  advancedLayout, entriesLayout;
    Button pathButton, clearButton, scanButton,  resetButton;
    Button saveButton, cancelButton;
    ImageView backIcon;
    
    SDApplication app;
    ClearSettings settingsStore;
    SharedPreferences prefs;
    
    CheckBox filesBox,  foldersBox,  nameBox,  showHiddenBox;
    CheckBox noExtensionBox,   leftOutBox;
	/**
	 * The same keys SetNotScanFolderActivity and SettingActivity use.
	 */
	public final String savePathKey = "Save_Path";
	public final String pathKey = "Path";	

	HelpDialog helpDialog;
	Handler settingHandler = new SuperSearchSettingHandler(this);

    static {
        fixHelper.fixfunc(new int[]{3855, 3856, 3857, 3858, 3859, 3860, 3861, 3862, 3863, 3864});
    }

    /**
     * Lets the listener classes call the private resetSettings, for example to undo what was
     * typed.
     */
    static void resetSettings(SuperSearchSettingActivity activity) {
        activity.resetSettings();
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.super_search_setting);
		app = (SDApplication) getApplication();
		prefs = app.prefs;
		// The conditions saved by the last run; a preset named by the main screen's button replaces them.
		settingsStore = new ClearSettings(prefs);
		settingsStore.load();
		helpDialog = new HelpDialog(this);
		bindViews();
		bindListeners();
		resetSettings();
		// The preset "image" finds the id "btn_search_image", one of the buttons wired in
		// bindListeners. This comes after bindListeners, so the click has a listener, and after
		// resetSettings, so the preset is not overwritten.
		String preset = getIntent().getStringExtra("preset");
		if (preset != null) {
			findViewById(getResources().getIdentifier("btn_search_" + preset, "id", getPackageName())).performClick();
		}
	}
    
    
    /** 初始化视图 */
    private void bindViews() {
        pathText = (TextView) findViewById(R.id.txt_master_directory_path);
        nameInput = (EditText) findViewById(R.id.extFileName);
        extensionInput = (EditText) findViewById(R.id.extFileExtension);
        minSizeInput = (EditText) findViewById(R.id.extFileMinSize);
        maxSizeInput = (EditText) findViewById(R.id.extFileMaxSize);
        minEntriesInput = (EditText) findViewById(R.id.extDirectoryMinNum);
        maxEntriesInput = (EditText) findViewById(R.id.extDirectoryMaxNum);
        dateFromInput = (EditText) findViewById(R.id.extLastTime_1);
        dateToInput = (EditText) findViewById(R.id.extLastTime_2);
        lastResultLayout = (LinearLayout) findViewById(R.id.layout_open_last_result);
        nameLayout = (LinearLayout) findViewById(R.id.layout_setting_name_search);
        advancedLayout = (LinearLayout) findViewById(R.id.layout_setting_super_search);
        entriesLayout = (LinearLayout) findViewById(R.id.layout_directory_search);
        pathButton = (Button) findViewById(R.id.btn_set_master_directory);
        clearButton = (Button) findViewById(R.id.btn_clear_all);
        scanButton = (Button) findViewById(R.id.btn_scan);
        resetButton = (Button) findViewById(R.id.btn_refresh);
        saveButton = (Button) findViewById(R.id.btn_save_setting);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        backIcon = (ImageView) findViewById(R.id.btn_back);
        filesBox = (CheckBox) findViewById(R.id.checkBox_search_have_file);
        foldersBox = (CheckBox) findViewById(R.id.checkBox_search_have_directory);
        nameBox = (CheckBox) findViewById(R.id.checkBox_include_name_search);
        showHiddenBox = (CheckBox) findViewById(R.id.checkBox1);
        noExtensionBox = (CheckBox) findViewById(R.id.checkBox_scan_not_have_extension);
        leftOutBox = (CheckBox) findViewById(R.id.checkBox_exclude_directory);
    }

    /** 绑定监听器 */
    private void bindListeners() {
        backIcon.setOnClickListener(new SearchSettingBackListener(this));
        cancelButton.setOnClickListener(new SearchSettingCancelListener(this));
        scanButton.setOnClickListener(new SearchSettingConfirmListener(this));
        saveButton.setOnClickListener(new SearchSettingSaveListener(this));
        resetButton.setOnClickListener(new SearchSettingResetListener(this));
        findViewById(R.id.btnBottom_1).setOnClickListener(new SearchSettingDefaultListener(this));
        findViewById(R.id.btn_setting_help).setOnClickListener(new SearchSettingHelpListener(this));
        findViewById(R.id.btn_open_last_result).setOnClickListener(new SearchSettingLastResultListener(this));
        clearButton.setOnClickListener(new SearchSettingClearHistoryListener(this));
        pathButton.setOnClickListener(new SearchSettingAddPathListener(this));
        findViewById(R.id.btnRemove).setOnClickListener(new SearchSettingRemovePathListener(this));
        findViewById(R.id.btn_exclude_directory).setOnClickListener(new SearchSettingExcludeListener(this));
        findViewById(R.id.btn_big_file).setOnClickListener(new SearchSettingSizeListener(this));
        SearchSettingDateListener dateListener = new SearchSettingDateListener(this);
        dateFromInput.setOnClickListener(dateListener);
        dateToInput.setOnClickListener(dateListener);
        SearchSettingFileTypeListener presetListener = new SearchSettingFileTypeListener(this);
        // All eight preset buttons share one listener, which tells them apart by the view that was
        // clicked.
        int[] presets = {R.id.btn_search_image, R.id.btn_search_music, R.id.btn_search_video, R.id.btn_search_txt,
                R.id.btn_search_log, R.id.btn_search_today_file, R.id.btn_search_unknown_file, R.id.btn_search_big_folder};
        for (int i = 0; i < presets.length; i++) {
            findViewById(presets[i]).setOnClickListener(presetListener);
        }
        filesBox.setOnCheckedChangeListener(new SearchScopeToggleListener(this));
        foldersBox.setOnClickListener(new SearchSettingDirListener(this));
        showHiddenBox.setOnCheckedChangeListener(new SearchHiddenToggleListener(this));
        ((CheckBox) findViewById(R.id.checkBox2)).setOnCheckedChangeListener(new SearchSystemToggleListener(this));
        ((CheckBox) findViewById(R.id.checkBox3)).setOnCheckedChangeListener(new SearchMediaToggleListener(this));
        nameBox.setOnClickListener(new SearchSettingIncludeListener(this));
        findViewById(R.id.checkBox_include_super_search).setOnClickListener(new SearchSettingAdvancedListener(this));
    }
    
    /** 重置设置项 */	
    private void resetSettings() {
        // Shows the conditions settingsStore holds (the hidden files box shows the app's own setting).
        searchPath = settingsStore.getSearchPath().length() > 0 ? settingsStore.getSearchPath() : rootPath;
        pathText.setText(searchPath);
        filesBox.setChecked(settingsStore.searchesFiles());
        foldersBox.setChecked(settingsStore.searchesFolders());
        // The two boxes below show bits 1 and 2 of the store's flags: flags 3 checks both, flags 2
        // only checkBox3.
        showHiddenBox.setChecked(app.settings.showHideFile);
        ((CheckBox) findViewById(R.id.checkBox2)).setChecked((settingsStore.getSearchFlags() & 1) != 0);
        ((CheckBox) findViewById(R.id.checkBox3)).setChecked((settingsStore.getSearchFlags() & 2) != 0);
        nameBox.setChecked(settingsStore.isNameEnabled());
        ((CheckBox) findViewById(R.id.checkBox_include_super_search)).setChecked(settingsStore.isAdvancedEnabled());
        noExtensionBox.setChecked(settingsStore.isNoExtensionOnly());
        leftOutBox.setChecked(settingsStore.isExcludeLeftOut());
        // "#.##" with US symbols shows 10.0 as "10". A size of 0 or less shows as blank, which is
        // what validateInput and saveSettings read as no bound.
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        nameInput.setText(settingsStore.getSearchName());
        extensionInput.setText(settingsStore.getExtensions());
        minSizeInput.setText(settingsStore.getMinSize() > 0 ? format.format(settingsStore.getMinSize()) : "");
        maxSizeInput.setText(settingsStore.getMaxSize() > 0 ? format.format(settingsStore.getMaxSize()) : "");
        minEntriesInput.setText(settingsStore.getMinEntries() > 0 ? String.valueOf(settingsStore.getMinEntries()) : "");
        maxEntriesInput.setText(settingsStore.getMaxEntries() > 0 ? String.valueOf(settingsStore.getMaxEntries()) : "");
        dateFromInput.setText(settingsStore.getDateFrom());
        dateToInput.setText(settingsStore.getDateTo());
        // Each section is shown or hidden by the condition it belongs to, so hidden fields still
        // keep their text.
        nameLayout.setVisibility(settingsStore.isNameEnabled() ? View.VISIBLE : View.GONE);
        advancedLayout.setVisibility(settingsStore.isAdvancedEnabled() ? View.VISIBLE : View.GONE);
        entriesLayout.setVisibility(settingsStore.searchesFolders() ? View.VISIBLE : View.GONE);
    }
    
    /** 验证输入数据 */
    public boolean validateInput() {
        // Refuses, with a message: a name condition without a name, a number that does not read, a size or
        // entries range that ends before it starts, a date not written yyyy-MM-dd, a first day after the
        // last, and a folder to search in that is not there.
        String message = null;
        try {
            // Strict parsing rejects a month of 13 instead of rolling it into the next year.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            // Blank fields read as 0. A maximum of 0 means no upper bound, which is why min > max
            // is checked only when max is above 0.
            float min = minSizeInput.length() > 0 ? Float.parseFloat(minSizeInput.getText().toString()) : 0;
            float max = maxSizeInput.length() > 0 ? Float.parseFloat(maxSizeInput.getText().toString()) : 0;
            int fewest = minEntriesInput.length() > 0 ? Integer.parseInt(minEntriesInput.getText().toString()) : 0;
            int most = maxEntriesInput.length() > 0 ? Integer.parseInt(maxEntriesInput.getText().toString()) : 0;
            long from = dateFromInput.length() > 0 ? format.parse(dateFromInput.getText().toString()).getTime() : 0;
            // A blank end date is Long.MAX_VALUE, so any start date passes. Both dates parse to
            // midnight, so the same day at both ends is allowed.
            long to = dateToInput.length() > 0 ? format.parse(dateToInput.getText().toString()).getTime() : Long.MAX_VALUE;
            if (nameBox.isChecked() && nameInput.getText().toString().trim().length() == 0) {
                message = "请输入名称中要包含的文字";
            } else if (max > 0 && min > max) {
                message = "最小大小不能大于最大大小";
            } else if (most > 0 && fewest > most) {
                message = "最少项数不能大于最多项数";
            } else if (from > to) {
                message = "起始日期不能晚于截止日期";
            } else if (!new File(getInputPath()).isDirectory()) {
                message = "要搜索的文件夹不存在";
            }
        } catch (NumberFormatException e) {
            message = "请输入正确的数字";
        } catch (ParseException e) {
            message = "日期请写成 yyyy-MM-dd";
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        return message == null;
    }
    
    
    public String getInputPath() {
        // The folder to search in, as the screen shows it.
        return searchPath;
    }

    
    /** 保存设置 */
    public void saveSettings() {
        // Takes the screen's conditions into settingsStore (the check boxes' listeners already did) and saves
        // them for the next run; call validateInput first.
        settingsStore.setSearchPath(searchPath.equals(rootPath) ? "" : searchPath);
        settingsStore.setSearchName(nameInput.getText().toString().trim());
        settingsStore.setExtensions(extensionInput.getText().toString().trim());
        settingsStore.setMinSize(minSizeInput.length() > 0 ? Float.parseFloat(minSizeInput.getText().toString()) : 0f);
        settingsStore.setMaxSize(maxSizeInput.length() > 0 ? Float.parseFloat(maxSizeInput.getText().toString()) : 0f);
        settingsStore.setMinEntries(minEntriesInput.length() > 0 ? Integer.parseInt(minEntriesInput.getText().toString()) : 0);
        settingsStore.setMaxEntries(maxEntriesInput.length() > 0 ? Integer.parseInt(maxEntriesInput.getText().toString()) : 0);
        settingsStore.setDateFrom(dateFromInput.getText().toString());
        settingsStore.setDateTo(dateToInput.getText().toString());
        settingsStore.setNoExtensionOnly(noExtensionBox.isChecked());
        settingsStore.setExcludeLeftOut(leftOutBox.isChecked());
        // Saved last, after every field has been copied into the store.
        settingsStore.save();
    }

	@Override
	protected void onPause() {
		// The keyboard goes with the screen.
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
				getWindow().getDecorView().getWindowToken(), 0);
		super.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Back from a search or from the folders left out of scans: the last result's row shows while there
		// is one, and the left-out box says how many folders it leaves out.
		lastResultLayout.setVisibility(prefs.getString("Search_Result", "").length() > 0 ? View.VISIBLE : View.GONE);
		int count = 0;
		// Blank lines are not counted: "/a\n\n/b" counts 2, and "" counts 0.
		for (String path : prefs.getString(savePathKey, "").split("\n")) {
			count += path.trim().length() > 0 ? 1 : 0;
		}
		leftOutBox.setText("排除不扫描的文件夹（" + count + " 个）");
	}


	@Override
	public void finish() {
		// Closing the dialog first keeps its window from outliving the activity.
		if (helpDialog.isShowing()) {
			helpDialog.dismiss();
		}
		super.finish();
	}

}
