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
    public void onClick(View arg0) {
        // Sort: the five sort kinds; the order chosen (kept in the settings) comes back through the callback.
        if (!SuperSearchResultActivity.isLoading(activity)) {
            dialog.showSort(activity.progressListener, activity.app.settings.sortType, 5);
        }
    }
}
