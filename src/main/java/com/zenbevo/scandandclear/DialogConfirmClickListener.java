package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

import java.util.List;

/**
 * Confirm listener that works on the given list and reports through the given handler.
 */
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
   public native void onClick(View view);
}
