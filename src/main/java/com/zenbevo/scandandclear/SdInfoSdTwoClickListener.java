package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the second storage entry; keeps the position and handler given when it was
 * created.
 */
class SdInfoSdTwoClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    private final int position;
    private final Handler handler;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{669, 1});
    }

    SdInfoSdTwoClickListener(SdInfoDialog sdinfodialog, int i, Handler handler) {
        dialog = sdinfodialog;
        position = i;
        this.handler = handler;
    }

    /**
     * Chooses the SD card: ticks it and tells the handler (message 5, arg1 the position).
     */
    @Override
    public void onClick(View view) {
        dialog.sdTwoRadio.setChecked(true);
        handler.obtainMessage(5, position, 0).sendToTarget();
        dialog.dismiss();
    }
}
