/*
 * Holds one picker row's name view and the list position it last showed.
 */
package com.zenbevo.scandandclear;

import android.widget.TextView;

final class FolderPickerViewHolder {
    TextView nameText;
    int position;
    final FolderPickerDialog dialog;

    FolderPickerViewHolder(FolderPickerDialog folderpickerdialog) {
        dialog = folderpickerdialog;
    }
}
