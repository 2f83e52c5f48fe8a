/*
 * Long-pressing a remark row opens the shared remark dialog for just that row's file, with the
 * activity's reloader as the callback.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Collections;

class MainFileRemarkListItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7282, 1});
    }

    MainFileRemarkListItemLongClickListener(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press edits the row's remark.
        MainFileRemarkListActivity.showRemarkDialog(activity,
                Collections.singletonList((FileItem) parent.getItemAtPosition(position)), activity.reloader);
        // Returning true consumes the long press, so the row's click listener does not also open
        // the file.
        return true;
    }
}
