package com.zenbevo.scandandclear.wall;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

/**
 * Confirm button handler; it keeps the handler and index it was given so the click can send them
 * to the waiting screen.
 */
class PayDialogConfirmListener implements View.OnClickListener {
    final PayDialog dialog;
    private final SDApplication application;
    private final Handler handler;
    /**
     * The message code handed to PayDialog.showMessage, fixed when the listener is built.
     */
    private final int index;

    static {
        fixHelper.fixfunc(new int[]{2365, 1});
    }

    PayDialogConfirmListener(PayDialog dialog,SDApplication application,Handler handler,int  index){
        this.dialog =dialog;
        this.application = application;
        this.handler=handler;
        this.index =index;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // An activated app has nothing left to pay for.
        if (handler != null && !application.isActivated()) handler.sendEmptyMessage(index);
    }
}
