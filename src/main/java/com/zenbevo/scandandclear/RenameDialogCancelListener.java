package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Cancel listener for the rename dialog; the click handling is native.
 */
class RenameDialogCancelListener implements View.OnClickListener {
   final RenameDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{1971, 1});
   }

   RenameDialogCancelListener(RenameDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public native void onClick(View view);
}
