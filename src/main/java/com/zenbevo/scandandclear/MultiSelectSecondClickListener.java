package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Select all button of the multi-select dialog.
 */
class MultiSelectSecondClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{138, 1});
   }

   MultiSelectSecondClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Checks every row, or unchecks every row when all are checked.
      boolean check = !dialog.allSelected;
      for (int i = dialog.listLayout.getChildCount() - 1; i >= 0; i--) {
         View row = dialog.listLayout.getChildAt(i);
         if (((FileItem) row.getTag()).selected != check) {
            row.performClick();
         }
      }
   }
}
