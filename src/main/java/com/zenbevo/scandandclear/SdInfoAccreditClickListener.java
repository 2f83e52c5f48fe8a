package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Click listener for the accredit button; carries the position and handler the dialog was shown
 * with.
 */
class SdInfoAccreditClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    private final int position;
    private final Handler handler;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{666, 1});
    }

    SdInfoAccreditClickListener(SdInfoDialog sdinfodialog, int i, Handler handler) {
        dialog = sdinfodialog;
        position = i;
        this.handler = handler;
    }

    /**
     * Turns the dialog into the SD card grant request: how to grant, then go on or close.
     */
    @Override
    public void onClick(View view) {
        dialog.setContentView(R.layout.dialog_sdcard_permission);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new SdInfoPickFolderClickListener(dialog, position, handler));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SdInfoCloseClickListener(dialog, handler));
    }
}
