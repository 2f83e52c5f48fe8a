package com.zenbevo.scandandclear;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.utils.BaseActivity;

import java.io.File;

public class SuperSearchSettingActivity extends BaseActivity {

	File externalRoot = Environment.getExternalStorageDirectory();
    String rootPath = externalRoot.getPath();
    String pathValue;
    
    TextView titleText;
    EditText sizeInput,  cycleInput,  pathInput,  nameInput, timeInput;
    EditText modeInput, limitInput, keywordInput;
    LinearLayout pathLayout, cycleLayout,  modeLayout, limitLayout;
    Button pathButton, clearButton, scanButton,  resetButton;
    Button saveButton, cancelButton;
    ImageView backIcon;
    
    SDApplication app;
    ClearSettings settingsStore;
    SharedPreferences prefs;
    
    CheckBox autoScanBox,  showPicBox,  autoCountBox,  showHiddenBox;
    CheckBox homeLimitBox,   showCountBox;
	public final String savePathKey = "Save_Path";
	public final String pathKey = "Path";	

	HelpDialog settingHelper;
	Handler settingHandler = new SuperSearchSettingHandler(this);

    static {
        fixHelper.fixfunc(new int[]{3855, 3856, 3857, 3858, 3859, 3860, 3861, 3862, 3863, 3864});
    }

    static void access$2900(SuperSearchSettingActivity activity) {
        activity.resetSettings();
    }
	
    @Override
	public native void onCreate(Bundle savedInstanceState);
    
    
    /** 初始化视图 */
    private native void bindViews();

    /** 绑定监听器 */
    private native void bindListeners();
    
    /** 重置设置项 */	
    private native void resetSettings();
    
    /** 验证输入数据 */
    public native boolean validateInput();
    
    
    public native String getInputPath();

    
    /** 保存设置 */
    public native void saveSettings();

	@Override
	protected native void onPause();


	@Override
	protected native void onResume();


	@Override
	public native void finish();

}
