/*
 * Confirm button of the multi-select dialog. It gathers the entries still checked, closes the
 * dialog, and posts them to the caller's handler, so the caller receives only what the user kept.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.ArrayList;
import java.util.List;

class DialogConfirmClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;
   private final List list;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{215, 1});
   }

   DialogConfirmClickListener(MultiSelectDialog dialog, List list, Handler handler) {
      this.dialog = dialog;
      this.list = list;
      this.handler = handler;
   }

   @Override
   public void onClick(View view) {
      List<FileItem> checked = new ArrayList<FileItem>();
      // Membership follows each item's selected flag, which the dialog's row clicks keep, and the
      // order follows the list given to showEntries.
      for (Object item : list) {
         if (((FileItem) item).selected) {
            checked.add((FileItem) item);
         }
      }
      // The dialog is dismissed before sending, so it is closed by the time the handler acts on
      // the list.
      dialog.dismiss();
      handler.sendMessage(handler.obtainMessage(R.id.btnSure, checked));
   }
}
