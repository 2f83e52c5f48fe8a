package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListCancelClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1025, 1});
    }

    FileRepeatListCancelClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears every check, like the select popup's cancel.
        activity.selectBy(R.id.btnSelect_cancle);
    }
}
