package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Popup option listener that reports through the handler it was given.
 */
class RepeatListEighthClickListener implements View.OnClickListener {
   final RepeatListPopupWindow popup;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{1516, 1});
   }

   RepeatListEighthClickListener(RepeatListPopupWindow popup, Handler handler) {
      this.popup = popup;
      this.handler = handler;
   }

   @Override
   public native void onClick(View view);
}
