package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.ResultCallback;

/**
 * Result sink for a search: three integer values and a string per report.
 */
class SearchProgressCallback implements ResultCallback {

    final SearchProgressDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{433, 1});
    }

    SearchProgressCallback(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public void onResult(int files, int folders, int matches, String path) {
        // From the search thread: files and folders gone through, matches, path the folder it is in
        // (null once the search has ended). The dialog's handler shows them on the UI thread.
        dialog.handler.obtainMessage(matches, files, folders, path).sendToTarget();
    }
}
