package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Stop-button listener for a running search.
 */
class SearchProgressStopClickListener implements android.view.View.OnClickListener {

    final SearchProgressDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{484, 1});
    }

    SearchProgressStopClickListener(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public void onClick(View view) {
        // Asks the search thread to stop and waits for it behind the progress dialog.
        dialog.stopped = true;
        dialog.dismiss();
        dialog.progressDialog.setMessage(dialog.context.getString(R.string.txt_search_progress_5));
        dialog.progressDialog.show();
    }
}
