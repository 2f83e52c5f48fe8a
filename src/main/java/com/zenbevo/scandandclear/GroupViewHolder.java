/*
 * Holds one group row's widgets, plus the group, child count and expanded flag that the adapter
 * rewrites each time it binds the row.
 */
package com.zenbevo.scandandclear;

import android.widget.Button;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FolderItem;

final class GroupViewHolder {
    final FileRepeatListActivity activity;
    TextView titleText;
    TextView countText;
    Button checkSpareButton;
    Button removeButton;
    int childCount;
    boolean expanded;
    FolderItem group;

    GroupViewHolder(FileRepeatListActivity activity) {
        this.activity = activity;
        // Starts as true and is overwritten with the list's real state on the first bind.
        this.expanded = true;
    }
}
