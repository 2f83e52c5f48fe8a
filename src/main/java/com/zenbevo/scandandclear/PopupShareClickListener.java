package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Share-button listener bound to one popup and one entry.
 */
class PopupShareClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;

   static {
      fixHelper.fixfunc(new int[]{77, 1});
   }

   PopupShareClickListener(FileInfoPopupWindow popup, FileItem entry) {
      this.popup = popup;
      this.entry = entry;
   }

   @Override
   public native void onClick(View view);
}
