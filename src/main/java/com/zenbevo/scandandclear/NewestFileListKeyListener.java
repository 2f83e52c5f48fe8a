package com.zenbevo.scandandclear;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Key listener for a dialog shown by the activity.
 */
class NewestFileListKeyListener implements DialogInterface.OnKeyListener {

    static {
        fixHelper.fixfunc(new int[]{4875, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListKeyListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the key, so the dialog's own handling does not run.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back on the scan's progress dialog stops the scan; the files found so far are shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            NewestFileListActivity.setLoadingFlag(activity, false);
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
