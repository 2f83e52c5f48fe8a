package com.zenbevo.scandandclear;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.BaseActivity;

@TargetApi(5)
public class SettingActivity extends BaseActivity {

	SDApplication app;

    EditText inputEdit;
    Button saveButton;
    Button cancelButton;
    Button resetButton;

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
    Button clearButton;
    RelativeLayout largeFileLayout;
    RelativeLayout clearModeLayout;
    RelativeLayout cycleLayout;
    CheckBox hideFileBox;
    CheckBox scanEmptyBox;
    CheckBox notClearBox;

    static {
        fixHelper.fixfunc(new int[]{4999, 5000, 5001, 5002, 5003, 5004, 5005, 5006, 5007, 5008});
    }

    static boolean access$2900(SettingActivity activity) {
        return activity.applySettings();
    }
    
    @Override
	public native void onCreate(Bundle savedInstanceState);
    
    /** 设置复选框 */
    public native void setAllChecked(boolean isChecked);

    public native void bindListeners();
    
    public native void initViews();

	@Override
	protected native void onPause();

	@Override
	protected native void onResume();

	@Override
	protected native void onDestroy();

	@Override
	public native void finish();
	
    /** 应用设置项 */
    private native boolean applySettings();
	
}
