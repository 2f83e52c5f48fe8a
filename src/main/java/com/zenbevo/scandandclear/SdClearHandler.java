/*
 * Runs on the UI thread and applies what the scan and clear threads and the storage dialog post.
 * The threads only send messages, so all view changes happen here. A storage change first stops
 * the scan and waits for its thread, then drops queued messages and starts a new scan.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Handler for the SD clear screen: 1 progress, 2 scan ended, 3 clear ended, 5 storage chosen
 * (arg1 0 internal, 1 SD card), 6 ask for the SD card grant, 7 grant refused.
 */
class SdClearHandler extends Handler {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6791, 1});
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops any message once the activity is finishing or destroyed, so no view is touched
        // after teardown.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (msg.what) {
            case 1:
                activity.updateProgress();
                break;
            case 2:
                activity.setScanning(false);
                break;
            case 3:
                activity.finishClear();
                break;
            case 5:
                // A storage change is ignored while a clear runs.
                if (activity.isClearing) {
                    break;
                }
                activity.cancelScan();
                try {
                    if (activity.workThread != null) {
                        // Blocks the UI thread until the old worker ends; this is quick only if
                        // cancelScan makes the thread stop.
                        activity.workThread.join();
                    }
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag set for the code that runs later.
                    Thread.currentThread().interrupt();
                }
                // Drops progress and scan ended messages that the old scan queued, so they cannot
                // act on the new scan.
                removeMessages(1);
                removeMessages(2);
                // arg1 1 picks externalDir only when it exists; arg1 1 with no SD card falls back
                // to rootDir.
                activity.storageDir = msg.arg1 == 1 && activity.externalDir != null ? activity.externalDir : activity.rootDir;
                activity.storagePath = activity.storageDir.getPath();
                MainSDClear.runRefreshStats(activity);
                activity.resetScan();
                break;
            case 6:
                // Request code 2 lets onActivityResult tell the tree grant apart from the settings
                // screen, which uses 1.
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 2);
                break;
            case 7:
                new ToastDialog(activity).show(activity.getString(R.string.txt_toast_3), false, null);
                break;
        }
    }
    SdClearHandler(MainSDClear activity) {
		this.activity = activity;
    }
}
