/*
 * Keep-longest-name button of the duplicate-list selection popup: it closes the popup and sends
 * the handler a what-only message.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class RepeatListKeepLongNameClickListener implements View.OnClickListener {
   final RepeatListPopupWindow popup;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{1535, 1});
   }

   RepeatListKeepLongNameClickListener(RepeatListPopupWindow popup, Handler handler) {
      this.popup = popup;
      this.handler = handler;
   }

   @Override
   public void onClick(View view) {
      // Keep the longest name of each group.
      popup.dismiss();
      // The message carries no object; its what alone names the rule.
      handler.sendEmptyMessage(R.id.btnSelect_6);
   }
}
