/*
 * Keeps one result row's views together with the file and position that row shows, so the row's
 * click listeners can reach the file through the holder.
 */
package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;

/**
 * 搜索结果行持有者（用于 ViewHolder 模式）
 */
final class SearchResultRowHolder {
    TextView nameText;
    TextView sizeText;
    TextView dateText;
    TextView remarkText;
    TextView pathText;
    TextView typeText;
    TextView statusText;
    TextView positionText;
    CheckBox checkBox;
    Button detailButton;
    LinearLayout rowLayout;
    LinearLayout iconLayout;
    /**
     * The row listeners read this field when clicked, not a copy taken when they were created.
     */
    FileItem fileItem;
    int position;
    final SuperSearchResultActivity activity;

    SearchResultRowHolder(SuperSearchResultActivity activity) {
        this.activity = activity;
    }
}
