/*
 * Invert button of the duplicate-list selection popup: it closes the popup and sends the handler a
 * what-only message.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class RepeatListInvertClickListener implements View.OnClickListener {
   final RepeatListPopupWindow popup;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{1516, 1});
   }

   RepeatListInvertClickListener(RepeatListPopupWindow popup, Handler handler) {
      this.popup = popup;
      this.handler = handler;
   }

   @Override
   public void onClick(View view) {
      // Turn every check over.
      popup.dismiss();
      // The button's own id is the only data sent.
      handler.sendEmptyMessage(R.id.btnSelect_7);
   }
}
