package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * OK-button listener for one popup entry, holding the handler used to report back.
 */
class PopupOkClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{432, 1});
   }

   /**
    * The argument order is handler, then entry, not the order the fields are declared in.
    */
   PopupOkClickListener(FileInfoPopupWindow popup, Handler handler, FileItem entry) {
      this.popup = popup;
      this.handler = handler;
      this.entry = entry;
   }

   @Override
   public native void onClick(View view);
}
