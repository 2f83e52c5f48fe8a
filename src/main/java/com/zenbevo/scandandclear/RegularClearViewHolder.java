/*
 * Caches the view lookups of one regular-clear row, plus the position and File it last showed; the
 * row's check box listener reads position when clicked, so getView rewrites it every time.
 */
package com.zenbevo.scandandclear;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

final class RegularClearViewHolder {
    int position;
    LinearLayout itemLayout;
    TextView nameText;
    ImageView iconView;
    CheckBox checkBox;
    LinearLayout detailLayout;
    TextView sizeText;
    TextView pathText;
    TextView dateText;
    TextView countText;
    File file;
    final RegularClearActivity activity;

    RegularClearViewHolder(RegularClearActivity regularclearactivity) {
        activity = regularclearactivity;
    }
}
