package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Pictures row of the multi-select dialog.
 */
class MultiSelectFourthClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{1891, 1});
   }

   MultiSelectFourthClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Checks all the pictures (file type 1), or unchecks them when all are checked already; the dot
      // marks the type as checked.
      boolean all = true;
      for (int i = 0; i < dialog.listLayout.getChildCount(); i++) {
         FileItem item = (FileItem) dialog.listLayout.getChildAt(i).getTag();
         all &= item.fileType != 1 || item.selected;
      }
      for (int i = 0; i < dialog.listLayout.getChildCount(); i++) {
         FileItem item = (FileItem) dialog.listLayout.getChildAt(i).getTag();
         if (item.fileType == 1 && item.selected == all) {
            dialog.listLayout.getChildAt(i).performClick();
         }
      }
      dialog.pictureDot.setVisibility(all ? View.INVISIBLE : View.VISIBLE);
   }
}
