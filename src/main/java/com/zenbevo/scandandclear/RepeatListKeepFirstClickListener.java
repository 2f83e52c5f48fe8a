/*
 * Keep-first button of the duplicate-list selection popup: it closes the popup and sends the
 * handler a what-only message.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class RepeatListKeepFirstClickListener implements View.OnClickListener {
   final RepeatListPopupWindow popup;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{1660, 1});
   }

   RepeatListKeepFirstClickListener(RepeatListPopupWindow popup, Handler handler) {
      this.popup = popup;
      this.handler = handler;
   }

   @Override
   public void onClick(View view) {
      // Keep one in each group, the first: the other copies are checked.
      popup.dismiss();
      // R.id.btnSelect_0 is both this button's id and the code the handler receives.
      handler.sendEmptyMessage(R.id.btnSelect_0);
   }
}
