/*
 * Closes the multi-select dialog without posting anything to the handler, so nothing is deleted or
 * shared; the entries keep their selected flags.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Cancel button of the multi-select dialog.
 */
class MultiSelectFirstClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{190, 1});
   }

   MultiSelectFirstClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
