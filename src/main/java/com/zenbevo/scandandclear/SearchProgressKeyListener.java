package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Key listener for the non-cancellable progress dialog; it receives every key, back included,
 * since cancel is disabled.
 */
class SearchProgressKeyListener implements DialogInterface.OnKeyListener {

    final SearchProgressDialog dialog;

    private final Context context;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{465, 1});
    }

    /**
     * Keeps the context passed in, which may differ from the dialog's own.
     */
    SearchProgressKeyListener(SearchProgressDialog searchprogressdialog, Context context1) {
        dialog = searchprogressdialog;
        context = context1;
    }

    @Override
    public native boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent);
}
