/*
 * Handles keys on the wait dialog shown after a search is stopped. It consumes every Back event,
 * down and up, so Back can't cancel the wait; the toast shows on the up event only, once per
 * press.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class SearchProgressKeyListener implements DialogInterface.OnKeyListener {

    final SearchProgressDialog dialog;

    private final Context context;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{465, 1});
    }

    SearchProgressKeyListener(SearchProgressDialog searchprogressdialog, Context context1) {
        dialog = searchprogressdialog;
        context = context1;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent event) {
        // While a stopped search winds down, back only says so.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Toast.makeText(context, R.string.txt_search_progress_5, Toast.LENGTH_SHORT).show();
        }
        // Returning true for Back stops the default cancel; other keys return false and get the
        // dialog's normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
