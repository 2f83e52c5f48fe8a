package com.zenbevo.scandandclear;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;

import java.io.File;
import java.util.List;

public class SuperSearchResultActivity extends BaseActivity{

	List<FileItem> resultList;
	FileItem selectedFile;
	File rootDir = Environment.getExternalStorageDirectory();
	String rootPath = rootDir.getPath();
	File parentDir = rootDir.getParentFile();
	String currentKeyword;

	TextView titleText, countText;
	ImageView iconView;
	Button selectAllButton, deleteButton;
	LinearLayout sortLayout, filterLayout, bottomBar, toolbar, emptyLayout, progressLayout;
	
	private boolean isLoading;
	int pageNumber = 1, selectedCount, resultPosition, pendingCount;
	
	FastScrollListView listView;
	PackageManager packageManager;
	SearchResultAdapter listAdapter;
	MultiSelectDialog scanner;
	private DeleteFileDialog filterHelper;
	MultiFunctionMenu menuHelper;
	private RenameDialog sortHelper;
	SDApplication app;
	private boolean isSelectMode = false;
	private boolean isRefreshing = false;
	SearchResultCallback dialogHelper = new SearchResultCallback(this);
	
    public Handler resultHandler = new SearchResultHandler(this);
	private Handler updateHandler = new SearchResultUpdateHandler(this);
	int rootLength = rootPath.length();

    static {
        fixHelper.fixfunc(new int[]{7291, 7292, 7293, 7294, 7295, 7296, 7297, 7298, 7299, 7300, 7301, 7302, 7303, 7304,
                7305, 7306});
    }

    static void access$2900(SuperSearchResultActivity activity, int i) {
        activity.loadPage(i);
    }

    static void access$3000(SuperSearchResultActivity activity, RenameDialog dialog) {
        activity.sortHelper = dialog;
    }

    static void access$3100(SuperSearchResultActivity activity, DeleteFileDialog dialog) {
        activity.filterHelper = dialog;
    }

    static void access$3200(SuperSearchResultActivity activity, boolean z) {
        activity.isSelectMode = z;
    }

    static boolean access$3300(SuperSearchResultActivity activity) {
        return activity.isSelectMode;
    }

    static Handler access$3400(SuperSearchResultActivity activity) {
        return activity.updateHandler;
    }

    static void access$3500(SuperSearchResultActivity activity, int i) {
        activity.updateCount(i);
    }

    static void access$3600(SuperSearchResultActivity activity, boolean z) {
        activity.setAllSelected(z);
    }

    static void access$3700(SuperSearchResultActivity activity, boolean z) {
        activity.isLoading = z;
    }

    static boolean access$3800(SuperSearchResultActivity activity) {
        return activity.isLoading;
    }

    static boolean access$3900(SuperSearchResultActivity activity, int i) {
        return activity.isSelected(i);
    }

    static RenameDialog access$4000(SuperSearchResultActivity activity) {
        return activity.sortHelper;
    }

    static DeleteFileDialog access$4100(SuperSearchResultActivity activity) {
        return activity.filterHelper;
    }

    static boolean access$4200(SuperSearchResultActivity activity) {
        return activity.isAllSelected();
    }
  	
	@Override
	public native void onCreate(Bundle savedInstanceState);
    
    /** 初始化视图 */
    @TargetApi(11)
    native void initViews();

	native void initData();

	native void bindEvents();

	public native boolean selectFile(FileItem file);

	private native void setAllSelected(boolean selected);
	
	private native boolean isAllSelected();

	private native boolean isSelected(int position);
	
	private native void updateCount(int i);
	
	private native int findPosition(int i);
	
	private native void loadPage(int i);
	
	@Override
    protected native void onPause();
    
	@Override
	protected native void onResume();
	
    @Override
	protected native void onDestroy();

	/** 页面销毁 */
	@Override
	public native void finish();

    
    
}
