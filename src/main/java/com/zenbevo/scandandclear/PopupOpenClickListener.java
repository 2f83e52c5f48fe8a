package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Open-button listener bound to one popup and one entry.
 */
class PopupOpenClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;

   static {
      fixHelper.fixfunc(new int[]{51, 1});
   }

   PopupOpenClickListener(FileInfoPopupWindow popup, FileItem entry) {
      this.popup = popup;
      this.entry = entry;
   }

   @Override
   public native void onClick(View view);
}
