package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class SearchResultSortClickListener implements
        View.OnClickListener {
    final SuperSearchResultActivity activity;
    /**
     * Only the dialog passed at construction is kept, so every click reuses that same SortDialog.
     */
    private final SortDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{6365, 1});
    }

    SearchResultSortClickListener(SuperSearchResultActivity activity,
                                  SortDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public native void onClick(View arg0);
}
