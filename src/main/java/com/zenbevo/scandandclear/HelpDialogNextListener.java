/*
 * Moves HelpDialog forward one page, using the current page that showPage stored in the content
 * view's tag.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Next-page button of HelpDialog.
 */
class HelpDialogNextListener implements android.view.View.OnClickListener {
    final HelpDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5861, 1});
    }

    HelpDialogNextListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The wrap in showPage turns the last page, 10, plus one into 11 and then back to page 0.
        dialog.showPage((Integer) dialog.contentView.getTag() + 1);
    }
}
