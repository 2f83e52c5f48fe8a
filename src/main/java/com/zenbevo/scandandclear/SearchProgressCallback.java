package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.ResultCallback;

/**
 * Result sink for a search: three integer values and a string per report.
 */
class SearchProgressCallback implements ResultCallback {

    final SearchProgressDialog dialog;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{433, 1});
    }

    SearchProgressCallback(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public native void onResult(int i, int j, int k, String s);
}
