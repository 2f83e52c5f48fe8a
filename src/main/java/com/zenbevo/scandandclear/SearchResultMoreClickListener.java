/*
 * Handles the list footer: each tap asks the activity to show one page more than
 * activity.pageNumber.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchResultMoreClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7555, 1});
    }

    SearchResultMoreClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The footer: one page more.
        SuperSearchResultActivity.loadPage(activity, activity.pageNumber + 1);
    }
}
