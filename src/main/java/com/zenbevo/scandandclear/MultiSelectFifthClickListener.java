package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the multi-select dialog; the click handling is native.
 */
class MultiSelectFifthClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{1863, 1});
   }

   MultiSelectFifthClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public native void onClick(View view);
}
