/*
 * Holds the views of one newest-file row, looked up once when the adapter inflates the row and
 * kept as the row's tag; fileInfo, position and file are rebound on every getView.
 */
package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;

final class FileItemViewHolder {

    final NewestFileListActivity activity;

    LinearLayout iconLayout;
    LinearLayout rowLayout;
    TextView typeText;
    TextView nameText;
    TextView sizeText;
    TextView pathText;
    TextView lastModifiedText;
    TextView dayText;
    TextView remarkText;
    TextView extraText3;
    CheckBox checkBox;
    Button moreButton;
    FileItem fileInfo;
    /**
     * Adapter index of the entry, not counting list header rows.
     */
    int position;
    File file;

    FileItemViewHolder(NewestFileListActivity activity) {
        this.activity = activity;
    }
}
