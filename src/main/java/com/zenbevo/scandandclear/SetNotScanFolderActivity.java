/*
 * Lets the user keep a list of folders that scans leave out. onCreate wires a fast-scroll list to
 * SetNotScanFolderAdapter and hands this activity to the item, scroll, back, add, remove and save
 * listeners. saveFolders writes the chosen folders to the "Save_Path" preference, which
 * SettingActivity and SuperSearchSettingActivity read and count. finish always reports RESULT_OK,
 * so the screen that opened this one refreshes.
 */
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
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SetNotScanFolderActivity extends BaseActivity implements OnClickListener{

	TextView emptyText, titleText;
	SetNotScanFolderAdapter adapter;
	List<Integer> selectedPositions;
	List<String> selectedNames;
	List<File> notScanFolders;
	
	/**
	 * Read when the activity object is constructed, before onCreate runs.
	 */
	File externalRoot = Environment.getExternalStorageDirectory();
	File selectedFolder;
	String selectedPath;
	
	FastScrollListView listView;
	SDApplication app;
	
	SharedPreferences prefs;
	/**
	 * The same key the two settings screens read to count the folders left out.
	 */
	public final String savePathKey = "Save_Path";
	public final String pathKey = "Path";	
	boolean firstLoad = true;

	static {
		fixHelper.fixfunc(new int[]{892, 893, 894, 895, 896, 897, 898, 899});
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (SDApplication) getApplication();
		prefs = app.prefs;
		setContentView(R.layout.dialog_set_master_directory_list);
		titleText = (TextView) findViewById(R.id.txt_title);
		emptyText = (TextView) findViewById(R.id.txt_hint);
		emptyText.setOnClickListener(this);
		listView = (FastScrollListView) findViewById(R.id.listView);
		selectedPositions = new ArrayList<Integer>();
		adapter = new SetNotScanFolderAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SetNotScanFolderItemClickListener(this));
		listView.getDelegate().setListener(new SetNotScanFolderItemCallback(this));
		findViewById(R.id.btn_back).setOnClickListener(new SetNotScanFolderBackClickListener(this));
		findViewById(R.id.btn_add).setOnClickListener(new SetNotScanFolderAddClickListener(this));
		findViewById(R.id.btnRemove).setOnClickListener(new SetNotScanFolderRemoveClickListener(this));
		findViewById(R.id.btn_save_setting).setOnClickListener(new SetNotScanFolderSaveClickListener(this));
	}
    
    @Override
	protected void onPause() {
		super.onPause();
	}
	
    @Override
	protected void onResume() {
		super.onResume();
	}
	
    @Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/** Keeps the folders' absolute paths, one a line, where the main screen's scan reads them. */
	public void saveFolders(List<File> folders) {
		StringBuilder paths = new StringBuilder();
		for (File folder : folders) {
			// Lines are joined with "\n": [/a, /b] saves as "/a\n/b". An empty list saves "",
			// which SettingActivity counts as 0.
			paths.append(paths.length() == 0 ? "" : "\n").append(folder.getAbsolutePath());
		}
		prefs.edit().putString(savePathKey, paths.toString()).commit();
	}

    @Override
	public void finish() {
		// Set on every exit, whether by back, save or the system, so the caller always refreshes.
		setResult(RESULT_OK);
		super.finish();
	}
	
    /** A tap on the empty list's hint adds a folder, as the add button does. */
    @Override
	public void onClick(View view) {
		// performClick runs the add button's own listener, so both ways of adding go through one
		// path.
		findViewById(R.id.btn_add).performClick();
	}

	
}
