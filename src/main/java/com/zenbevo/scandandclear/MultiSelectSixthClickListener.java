package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Videos row of the multi-select dialog.
 */
class MultiSelectSixthClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{1816, 1});
   }

   MultiSelectSixthClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Checks all the videos (file type 3), or unchecks them when all are checked already; the dot
      // marks the type as checked.
      boolean all = true;
      for (int i = 0; i < dialog.listLayout.getChildCount(); i++) {
         FileItem item = (FileItem) dialog.listLayout.getChildAt(i).getTag();
         all &= item.fileType != 3 || item.selected;
      }
      for (int i = 0; i < dialog.listLayout.getChildCount(); i++) {
         FileItem item = (FileItem) dialog.listLayout.getChildAt(i).getTag();
         if (item.fileType == 3 && item.selected == all) {
            dialog.listLayout.getChildAt(i).performClick();
         }
      }
      dialog.videoDot.setVisibility(all ? View.INVISIBLE : View.VISIBLE);
   }
}
