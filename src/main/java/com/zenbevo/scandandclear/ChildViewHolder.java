package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;

/**
 * View holder for one child row. Besides the widgets it stores the checksum, the item and the group and
 * child positions; these are rewritten whenever the view is reused.
 */
final class ChildViewHolder {
    final FileRepeatListActivity activity;
    LinearLayout iconLayout;
    TextView nameText;
    TextView dateText;
    TextView sizeText;
    TextView pathText;
    TextView remarkText;
    LinearLayout rowLayout;
    TextView typeText;
    CheckBox checkBox;
    String checksum;
    FileItem item;
    int groupPosition;
    int childPosition;
    Button menuButton;

    ChildViewHolder(FileRepeatListActivity activity) {
        this.activity = activity;
    }
}
