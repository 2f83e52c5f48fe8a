/*
 * Cancel button of the entry popup: a click only dismisses the popup and takes no action on the
 * entry it was built for.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class PopupCancelClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;

   static {
      fixHelper.fixfunc(new int[]{87, 1});
   }

   PopupCancelClickListener(FileInfoPopupWindow popup, FileItem entry) {
      this.popup = popup;
      this.entry = entry;
   }

   @Override
   public void onClick(View view) {
      popup.dismiss();
   }
}
