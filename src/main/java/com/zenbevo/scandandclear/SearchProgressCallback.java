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
    public void onResult(int i, int j, int k, String s) {
        // From the search thread: i files and j folders gone through, k matches, s the folder it is in
        // (null once the search has ended). The dialog's handler shows them on the UI thread.
        dialog.handler.obtainMessage(k, i, j, s).sendToTarget();
    }
}
