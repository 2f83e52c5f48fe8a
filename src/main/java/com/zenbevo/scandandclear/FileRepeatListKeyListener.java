package com.zenbevo.scandandclear;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Key listener for a dialog owned by the duplicate-file activity.
 */
class FileRepeatListKeyListener implements android.content.DialogInterface.OnKeyListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6220, 1});
    }

    FileRepeatListKeyListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the key, which stops the dialog's default handling, such as
     * dismissing on back.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back on the scan's progress stops the walk; the duplicates among the files found so far show.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.app.fileScanner.scanning = false;
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
