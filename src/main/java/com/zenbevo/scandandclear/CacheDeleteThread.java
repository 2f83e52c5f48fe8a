/*
 * Deletes one range of the app's pendingList away from the main thread, then posts the freed size
 * back to the dialog's handler.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;

class CacheDeleteThread extends Thread {
    final CacheClearDialog dialog;
    private final int startIndex;
    private final int endIndex;

    static {
        fixHelper.fixfunc(new int[]{4464, 1});
    }

    CacheDeleteThread(CacheClearDialog dialog, int startIndex, int endIndex) {
        super();
        this.dialog = dialog;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void run() {
        // The sublist ends at endIndex and deletion starts at startIndex, so the dialog's call
        // with position and position + 1 deletes exactly one entry.
        long size = CacheClearDialog.runDeleteFiles(dialog, dialog.app.pendingList.subList(0, endIndex), startIndex);
        dialog.handler.obtainMessage(0, startIndex, endIndex, Long.valueOf(size)).sendToTarget();
    }
}
