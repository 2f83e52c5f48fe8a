/*
 * Sends R.id.btn_1 to the activity's result handler. The handler collects the selected results and
 * opens one DeleteFileDialog for them, or shows a toast when none is selected.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SearchResultDeleteClickListener implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5885, 1});
    }

    SearchResultDeleteClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Deletes the checked files (DeleteFileDialog asks first).
        activity.resultHandler.sendEmptyMessage(R.id.btn_1);
    }
}
