/*
 * Leads from the price notice to the pay screen. It dismisses the dialog, then starts AppWall with
 * the context the dialog was built with.
 */
package com.zenbevo.scandandclear.wall;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class PayInfoDialogBuyListener implements View.OnClickListener {
    final PayInfoDialog dialog;
    private final Context context;

    static {
        fixHelper.fixfunc(new int[]{2438, 1});
    }

    PayInfoDialogBuyListener(PayInfoDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        context.startActivity(new Intent(context, AppWall.class));
    }
}
