package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to one SuperSearchResultActivity; the static block runs before any click.
 */
class SearchResultCheckAllClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6343, 1});
    }

    SearchResultCheckAllClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    /**
     * One button works both ways. When all results are checked it unchecks them all; otherwise,
     * including when only some are checked, it checks them all.
     */
    @Override
    public void onClick(View v) {
        // Checks every result, or none when all are checked.
        SuperSearchResultActivity.setAllSelected(activity, !SuperSearchResultActivity.isAllSelected(activity));
    }
}
