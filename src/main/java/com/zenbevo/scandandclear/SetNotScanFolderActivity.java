package com.zenbevo.scandandclear;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;

import java.io.File;
import java.util.List;

public class SetNotScanFolderActivity extends BaseActivity implements OnClickListener{

	TextView emptyText, titleText;
	SetNotScanFolderAdapter adapter;
	List<Integer> selectedPositions;
	List<String> selectedNames;
	List<File> notScanFolders;
	
	File externalRoot = Environment.getExternalStorageDirectory();
	File selectedFolder;
	String selectedPath;
	
	FastScrollListView listView;
	SDApplication app;
	
	SharedPreferences prefs;
	public final String savePathKey = "Save_Path";
	public final String pathKey = "Path";	
	boolean firstLoad = true;

	static {
		fixHelper.fixfunc(new int[]{892, 893, 894, 895, 896, 897, 898, 899});
	}

    @Override
	public native void onCreate(Bundle savedInstanceState);
    
    @Override
	protected native void onPause();
	
    @Override
	protected native void onResume();
	
    @Override
	protected native void onDestroy();

	public native void saveFolders(List<File> folders);

    @Override
	public native void finish();
	
    @Override
	public native void onClick(View view);

	
}
