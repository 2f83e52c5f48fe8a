/*
 * Handles a tap on a result row. In selection mode the item goes to activity.selectFile. Otherwise
 * it becomes activity.selectedFile and the open-folder button is clicked in code.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6039, 1});
    }

    SearchResultItemClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // In the selection mode a tap checks the row; otherwise it opens the file.
        FileItem item = (FileItem) parent.getItemAtPosition(position);
        if (SuperSearchResultActivity.isSelectMode(activity)) {
            activity.selectFile(item);
        } else {
            activity.selectedFile = item;
            // performClick runs that button's own listener, as if the user had pressed it. The
            // button must be in the activity's layout, or findViewById returns null.
            activity.findViewById(R.id.btn_open_parent_directory).performClick();
        }
    }
}
