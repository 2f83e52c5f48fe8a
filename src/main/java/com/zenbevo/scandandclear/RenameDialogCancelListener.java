package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Cancel listener for the rename dialog; it closes the dialog.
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
   public void onClick(View view) {
      dialog.dismiss();
   }
}
