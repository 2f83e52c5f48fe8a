/*
 * Sends R.id.btn_3 to the result handler, which shares all selected files through one
 * ACTION_SEND_MULTIPLE chooser, or shows a toast if none are selected.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SearchResultShareClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5765, 1});
    }

    SearchResultShareClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Shares the checked files.
        activity.resultHandler.sendEmptyMessage(R.id.btn_3);
    }
}
