package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Select by name button of the multi-select dialog.
 */
class MultiSelectEighthClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;

   static {
      fixHelper.fixfunc(new int[]{2090, 1});
   }

   MultiSelectEighthClickListener(MultiSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // Checks exactly the rows whose name holds the typed text.
      String text = dialog.nameInput.getText().toString().trim();
      for (int i = 0; i < dialog.listLayout.getChildCount(); i++) {
         FileItem item = (FileItem) dialog.listLayout.getChildAt(i).getTag();
         if (item.selected != (text.length() > 0 && item.file.getName().contains(text))) {
            dialog.listLayout.getChildAt(i).performClick();
         }
      }
   }
}
