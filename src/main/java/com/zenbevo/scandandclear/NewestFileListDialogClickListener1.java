package com.zenbevo.scandandclear;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button handler that holds the menu click listener it came from, not the activity.
 */
class NewestFileListDialogClickListener1 implements DialogInterface.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{3019, 1});
    }

    final NewestFileListMenuClickListener menuListener;

    NewestFileListDialogClickListener1(NewestFileListMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
