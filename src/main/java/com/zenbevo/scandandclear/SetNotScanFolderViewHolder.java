/*
 * Caches one excluded-list row's views; position is rewritten on each getView and read by the
 * row's check listener when the box changes.
 */
package com.zenbevo.scandandclear;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class SetNotScanFolderViewHolder {

    RelativeLayout itemLayout;
    TextView nameText;
    CheckBox checkBox;
    int position;
    final SetNotScanFolderActivity activity;

    SetNotScanFolderViewHolder(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }
}
