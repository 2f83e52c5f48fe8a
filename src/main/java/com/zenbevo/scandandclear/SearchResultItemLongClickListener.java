/*
 * Treats a long press on a result row as a selection, passing the row's item to
 * activity.selectFile.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class SearchResultItemLongClickListener
        implements
        AdapterView.OnItemLongClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6024, 1});
    }

    SearchResultItemLongClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent,
                                          View view, int position, long id) {
        // A long press checks the row, starting the selection mode.
        activity.selectFile((FileItem) parent.getItemAtPosition(position));
        // Returning true marks the long press as handled, so the list does not also fire the
        // ordinary item click.
        return true;
    }
}
