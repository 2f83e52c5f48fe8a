/*
 * Finishes the search result activity when its back control is tapped, returning to whatever
 * screen lies beneath it.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchResultBackClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6479, 1});
    }

    SearchResultBackClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
