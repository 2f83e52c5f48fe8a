/*
 * Long-press listener of the newest-file list: it toggles the pressed row by its list position.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class NewestFileListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    static {
        fixHelper.fixfunc(new int[]{5009, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListItemLongClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press checks the row, starting the selection mode.
        NewestFileListActivity.toggleRow(activity, position);
        // true consumes the press, so no row click follows it.
        return true;
    }
}
