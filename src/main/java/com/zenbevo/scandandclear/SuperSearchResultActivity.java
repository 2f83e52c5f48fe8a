/*
 * Shows the files the last advanced search found. onCreate reads the search conditions to get the
 * name text to mark in rows, builds the views, binds the listeners, and then initData starts
 * SearchResultLoadThread, which sends its rows to resultHandler. Rows appear a hundred to a page.
 * updateCount is where checked items are counted again and the title, selection bar, menu, empty
 * and "more" views and the adapter are refreshed. Each FileItem's selected flag holds the
 * selection, and listener and handler classes reach private state through the static bridge
 * methods.
 */
package com.zenbevo.scandandclear;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.utils.FastScrollListView;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SuperSearchResultActivity extends BaseActivity{

	List<FileItem> resultList;
	FileItem selectedFile;
	File rootDir = Environment.getExternalStorageDirectory();
	/**
	 * Computed when the object is constructed. rootLength below is taken from this value.
	 */
	String rootPath = rootDir.getPath();
	File parentDir = rootDir.getParentFile();
	String currentKeyword;

	TextView titleText, countText;
	ImageView backIcon;
	Button selectAllButton, deleteButton;
	LinearLayout sortLayout, selectionBar, bottomBar, toolbar, emptyLayout, moreLayout;
	
	private boolean isLoading;
	/**
	 * pageNumber starts at 1. shownCount is the number of rows shown. resultPosition is the top
	 * row saved in onPause.
	 */
	int pageNumber = 1, selectedCount, resultPosition, shownCount;
	
	FastScrollListView listView;
	PackageManager packageManager;
	SearchResultAdapter listAdapter;
	MultiSelectDialog selectDialog;
	private DeleteFileDialog deleteDialog;
	MultiFunctionMenu menuHelper;
	private RenameDialog renameDialog;
	SDApplication app;
	private boolean isSelectMode = false;
	private boolean isRefreshing = false;
	SearchResultCallback progressListener = new SearchResultCallback(this);
	
    public Handler resultHandler = new SearchResultHandler(this);
	private Handler updateHandler = new SearchResultUpdateHandler(this);
	int rootLength = rootPath.length();

    static {
        fixHelper.fixfunc(new int[]{7291, 7292, 7293, 7294, 7295, 7296, 7297, 7298, 7299, 7300, 7301, 7302, 7303, 7304,
                7305, 7306});
    }

    /**
     * The static methods below let the listener, handler and thread classes in this package reach
     * private members.
     */
    static void loadPage(SuperSearchResultActivity activity, int lastPage) {
        activity.loadPage(lastPage);
    }

    static void setRenameDialog(SuperSearchResultActivity activity, RenameDialog dialog) {
        activity.renameDialog = dialog;
    }

    static void setDeleteDialog(SuperSearchResultActivity activity, DeleteFileDialog dialog) {
        activity.deleteDialog = dialog;
    }

    static void setSelectMode(SuperSearchResultActivity activity, boolean selectMode) {
        activity.isSelectMode = selectMode;
    }

    static boolean isSelectMode(SuperSearchResultActivity activity) {
        return activity.isSelectMode;
    }

    static Handler getUpdateHandler(SuperSearchResultActivity activity) {
        return activity.updateHandler;
    }

    static void updateCount(SuperSearchResultActivity activity, int count) {
        activity.updateCount(count);
    }

    static void setAllSelected(SuperSearchResultActivity activity, boolean selected) {
        activity.setAllSelected(selected);
    }

    static void setLoading(SuperSearchResultActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    static boolean isLoading(SuperSearchResultActivity activity) {
        return activity.isLoading;
    }

    static boolean isSelected(SuperSearchResultActivity activity, int position) {
        return activity.isSelected(position);
    }

    static RenameDialog getRenameDialog(SuperSearchResultActivity activity) {
        return activity.renameDialog;
    }

    static DeleteFileDialog getDeleteDialog(SuperSearchResultActivity activity) {
        return activity.deleteDialog;
    }

    static boolean isAllSelected(SuperSearchResultActivity activity) {
        return activity.isAllSelected();
    }
  	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.super_search_result);
		app = (SDApplication) getApplication();
		packageManager = getPackageManager();
		resultList = new ArrayList<FileItem>();
		// The text the names were searched for is marked in the rows; every type is shown.
		ClearSettings conditions = new ClearSettings(app.prefs);
		conditions.load();
		// With the name condition off, the keyword is empty and no text is marked.
		currentKeyword = conditions.isNameEnabled() ? conditions.getSearchName() : "";
		app.lastFileType = 0;
		// initViews must run before bindEvents and initData, both of which use the views it finds.
		initViews();
		bindEvents();
		initData();
	}
    
    /** 初始化视图 */
    @TargetApi(11)
    void initViews() {
        toolbar = (LinearLayout) findViewById(R.id.main_top);
        backIcon = (ImageView) findViewById(R.id.btn_back);
        titleText = (TextView) findViewById(R.id.txt_result_count);
        selectionBar = (LinearLayout) findViewById(R.id.main_top_2);
        countText = (TextView) findViewById(R.id.txt_top_visible_checked_count);
        selectAllButton = (Button) findViewById(R.id.btn_check);
        listView = (FastScrollListView) findViewById(R.id.listSearchResult);
        emptyLayout = (LinearLayout) findViewById(R.id.scroll_null);
        moreLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        bottomBar = (LinearLayout) findViewById(R.id.layout_Bottom);
        sortLayout = (LinearLayout) findViewById(R.id.btn_toolbar_sort);
        deleteButton = (Button) findViewById(R.id.btn_toolbar_delete);
        listAdapter = new SearchResultAdapter(this, this);
        // Set before the adapter is attached, so the first rows already carry the marked text.
        listAdapter.keyword = currentKeyword;
        listView.setAdapter(listAdapter);
        menuHelper = new MultiFunctionMenu(this, resultHandler);
        menuHelper.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuHelper.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectDialog = new MultiSelectDialog(this, app);
    }

	void initData() {
		// Reads the last result again off the UI thread; its rows come to resultHandler.
		isLoading = true;
		titleText.setText("正在读取搜索结果…");
		new SearchResultLoadThread(this).start();
	}

	void bindEvents() {
		backIcon.setOnClickListener(new SearchResultBackClickListener(this));
		findViewById(R.id.txt_top_visible_research).setOnClickListener(new SearchResultSearchAgainClickListener(this));
		selectAllButton.setOnClickListener(new SearchResultCheckAllClickListener(this));
		findViewById(R.id.btn_cancel_checked).setOnClickListener(new SearchResultCancelCheckClickListener(this));
		deleteButton.setOnClickListener(new SearchResultDeleteClickListener(this));
		findViewById(R.id.btn_toolbar_rename).setOnClickListener(new SearchResultRenameClickListener(this));
		findViewById(R.id.btn_open_parent_directory).setOnClickListener(new SearchResultOpenClickListener(this));
		findViewById(R.id.btn_toolbar_upload).setOnClickListener(new SearchResultShareClickListener(this));
		findViewById(R.id.btnInternetQuery).setOnClickListener(new SearchResultWebSearchClickListener(this));
		moreLayout.setOnClickListener(new SearchResultMoreClickListener(this));
		sortLayout.setOnClickListener(new SearchResultSortClickListener(this, new SortDialog(this)));
		listView.setOnItemClickListener(new SearchResultItemClickListener(this));
		listView.setOnItemLongClickListener(new SearchResultItemLongClickListener(this));
		listView.setOnScrollListener(new SearchResultScrollListener(this));
		listView.getDelegate().setListener(new SearchResultItemListener(this));
	}

	public boolean selectFile(FileItem file) {
		// Checks or unchecks a file; the first check starts the selection mode (selection bar and menu).
		// Returns whether the file is checked now.
		file.selected = !file.selected;
		// Selection mode starts on the first check only. Leaving it goes through setSelectMode,
		// after which updateCount dismisses the menu.
		if (!isSelectMode) {
			isSelectMode = true;
			menuHelper.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		}
		// Passing shownCount recounts the checked files without changing how many rows are shown.
		updateCount(shownCount);
		return file.selected;
	}

	private void setAllSelected(boolean selected) {
		for (FileItem item : resultList) {
			item.selected = selected;
		}
		updateCount(shownCount);
	}
	
	private boolean isAllSelected() {
		for (FileItem item : resultList) {
			if (!item.selected) {
				return false;
			}
		}
		// An empty list returns false, so the button reads "全选" when there is nothing to select.
		return !resultList.isEmpty();
	}

	private boolean isSelected(int position) {
		return resultList.get(position).selected;
	}
	
	private void updateCount(int count) {
		// Shows the first count rows and the counts: the matches and their size in the title, the checked ones
		// in the selection bar and the menu. In the selection mode the file acted on is the only checked one.
		shownCount = Math.min(count, resultList.size());
		selectedCount = 0;
		FileItem checked = null;
		for (FileItem item : resultList) {
			if (item.selected) {
				selectedCount++;
				checked = item;
			}
		}
		if (isSelectMode) {
			// With two or more files checked, selectedFile is null, so actions on a single file
			// have no target.
			selectedFile = selectedCount == 1 ? checked : null;
		} else {
			menuHelper.dismiss();
		}
		titleText.setText(listAdapter.resultText(R.string.txt_search_result, resultList.size()));
		countText.setText("已选 " + selectedCount + " 项");
		selectAllButton.setText(isAllSelected() ? "全不选" : "全选");
		menuHelper.setCheckState(selectedCount, isAllSelected(), resultList.size());
		selectionBar.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
		emptyLayout.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
		moreLayout.setVisibility(shownCount < resultList.size() ? View.VISIBLE : View.GONE);
		listAdapter.showRows();
	}
	
	private int findPosition(int index) {
		// The list row of result index, after any header rows.
		return index + listView.getHeaderViewsCount();
	}
	
	private void loadPage(int lastPage) {
		// Shows pages 1 to lastPage, a hundred rows a page, keeping the row that was on top.
		pageNumber = Math.max(lastPage, 1);
		updateCount(pageNumber * 100);
		listView.setSelection(findPosition(Math.min(resultPosition, Math.max(shownCount - 1, 0))));
	}
	
	@Override
    protected void onPause() {
        // Saved before super.onPause, so a later loadPage can bring back the row that was on top.
        resultPosition = listView.getFirstVisiblePosition();
        super.onPause();
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		// Back from an app that opened or shared a file: the files are read again.
		if (!isLoading && !resultList.isEmpty()) {
			initData();
		}
	}
	
    @Override
	protected void onDestroy() {
		// Cleared, and the menu popup closed, before the window goes away. The icon loader's cache
		// is emptied too.
		isLoading = false;
		menuHelper.dismiss();
		listAdapter.iconLoader.clearCache();
		super.onDestroy();
	}

	/** 页面销毁 */
	@Override
	public void finish() {
		// onDestroy dismisses the menu as well, so it is closed on both paths.
		menuHelper.dismiss();
		super.finish();
	}

    
    
}
