package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click handler for the activity's list; position is the row index in the adapter.
 */
class NewestFileListItemClickListener implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{5055, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListItemClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    /**
     * Position counts from 0 and includes any header rows the list has.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
