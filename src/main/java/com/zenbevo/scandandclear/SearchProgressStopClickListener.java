package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Stop-button listener for a running search.
 */
class SearchProgressStopClickListener implements android.view.View.OnClickListener {

    final SearchProgressDialog dialog;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{484, 1});
    }

    SearchProgressStopClickListener(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public native void onClick(View view);
}
