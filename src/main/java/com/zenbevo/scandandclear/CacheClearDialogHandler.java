package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class CacheClearDialogHandler extends Handler {
    /**
     * Dialog whose progress views the messages update on the UI thread.
     */
    final CacheClearDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4397, 1});
    }

    CacheClearDialogHandler(CacheClearDialog dialog) {
        // The no-argument Handler constructor binds to the looper of the constructing thread.
        super();
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // The caller learns the size each item freed, then the next item starts.
        dialog.callback.obtainMessage(3, msg.arg1, 0, msg.obj).sendToTarget();
        dialog.updateProgress(msg.arg2, dialog.app.pendingList.size());
    }
}
