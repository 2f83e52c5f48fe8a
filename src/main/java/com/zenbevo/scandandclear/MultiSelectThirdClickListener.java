package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Remove unchecked button of the multi-select dialog.
 */
class MultiSelectThirdClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{1950, 1});
   }

   MultiSelectThirdClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Takes the unchecked rows out of the list, so only the checked ones are left to confirm.
      for (int i = dialog.listLayout.getChildCount() - 1; i >= 0; i--) {
         if (!((FileItem) dialog.listLayout.getChildAt(i).getTag()).selected) {
            dialog.listLayout.removeViewAt(i);
            dialog.totalCount--;
         }
      }
      dialog.allSelected = dialog.selectedCount == dialog.totalCount;
      dialog.countText.setText("已选 " + dialog.selectedCount + " / " + dialog.totalCount);
   }
}
