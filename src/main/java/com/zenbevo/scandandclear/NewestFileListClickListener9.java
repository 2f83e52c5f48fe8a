/*
 * Listener on the type line of the newest-file screen: it clears the type filter and posts what
 * R.id.fileType with arg1 0, the same message the dialog's all-types button sends.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class NewestFileListClickListener9 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{5129, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener9(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The type line: shows every type again.
        activity.app.lastFileType = 0;
        activity.uiHandler.obtainMessage(R.id.fileType, 0, 0).sendToTarget();
    }
}
