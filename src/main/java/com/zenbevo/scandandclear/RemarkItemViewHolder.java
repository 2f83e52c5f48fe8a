package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Holds the views and data of one list row, so a reused row view does not look its views up again.
 */
final class RemarkItemViewHolder {
    final MainFileRemarkListActivity activity;
	LinearLayout layoutCheck;
	LinearLayout layoutAction;

	CheckBox cbSelect;
	Button btnDel;
    TextView txtFileName;
    TextView txtFileSize;
    TextView txtFileLastTime;
    TextView txtFilePath;
    TextView txtFileType;
    TextView txtFileStatus;
	TextView txtRemark;
    /**
     * The row's remark tag; it picks one of the adapter's green, red and blue colours.
     */
    int remarkTag;
    /**
     * The file this row shows; it is replaced whenever the row view is reused for another item.
     */
    File file;
	RemarkItemViewHolder(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
