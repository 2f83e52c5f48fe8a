package com.zenbevo.scandandclear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Main-thread handler that applies search progress messages to the dialog.
 */
class SearchProgressHandler extends Handler {

    final SearchProgressDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{256, 1});
    }

    SearchProgressHandler(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public void handleMessage(Message message) {
        // A report of SearchProgressCallback: what the matches, arg1 and arg2 the files and folders gone
        // through, obj the folder the search is in, or null when it has ended.
        dialog.fileCount = message.arg1;
        dialog.dirCount = message.arg2;
        dialog.refreshProgress();
        if (message.obj != null) {
            dialog.pathText.setText((String) message.obj);
            dialog.titleText.setText(dialog.context.getString(R.string.txt_search_progress_4, message.what));
            return;
        }
        // The end: a stopped or empty search says so; otherwise its matches (kept as the last result) are
        // listed, in place of the result screen a search was started from.
        dialog.searchStep = 2;
        dialog.threadCount--;
        dialog.progressDialog.dismiss();
        dialog.dismiss();
        if (dialog.stopped || message.what == 0) {
            Toast.makeText(dialog.context, dialog.stopped ? R.string.txt_search_result_1 : R.string.txt_search_result_2,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.context.startActivity(new Intent(dialog.context, SuperSearchResultActivity.class));
        if (dialog.context instanceof SuperSearchResultActivity) {
            ((SuperSearchResultActivity) dialog.context).finish();
        }
    }
}
