/*
 * Moves HelpDialog back one page, using the page stored in the content view's tag.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Previous-page link of HelpDialog.
 */
class HelpDialogPreviousListener implements android.view.View.OnClickListener {
    final HelpDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5939, 1});
    }

    HelpDialogPreviousListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // From page 0, this passes -1, and showPage computes (-1 % 11 + 11) % 11 = 10, the last
        // page.
        dialog.showPage((Integer) dialog.contentView.getTag() - 1);
    }
}
