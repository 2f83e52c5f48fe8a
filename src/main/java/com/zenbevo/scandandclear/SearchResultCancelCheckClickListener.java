/*
 * Sends R.id.btn_4 to the activity's result handler, which ends selection mode and clears every
 * check. Routing it through the handler keeps that logic in one place.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SearchResultCancelCheckClickListener implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6097, 1});
    }

    SearchResultCancelCheckClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Leaves the selection mode.
        activity.resultHandler.sendEmptyMessage(R.id.btn_4);
    }
}
